/*
 * Holds a store and a g_2 cache built with the fixed argument 10.
 */
package app.config3;

import app.data.db.g_2;

import app.transaction.u_2;

public final class ConsentHolder {
    public final u_2 store;
    public final g_2 cache;

    public ConsentHolder(u_2 store_) {
        store = store_;
        int countered = 10;
        cache = new g_2(countered);
    }


}
