/*
 * Holds a store and a g_2 cache built with the fixed argument 9.
 */
package app.config3;

import app.data.db.g_2;

import app.transaction.u_2;

public final class ClientHolder {
    public final u_2 store;
    public final g_2 cache;

    public ClientHolder(u_2 store_) {
        store = store_;
        int countered = 9;
        cache = new g_2(countered);
    }

}
