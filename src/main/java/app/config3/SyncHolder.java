/*
 * Holds a store and a g_2 cache created with the fixed argument 11.
 */
package app.config3;

import app.data.db.g_2;

import app.transaction.u_2;

public final class SyncHolder {
    public final u_2 store;
    public final g_2 cache;

    public SyncHolder(u_2 store_) {
        store = store_;
        int store_i = 11;
        cache = new g_2(store_i);
    }


}
