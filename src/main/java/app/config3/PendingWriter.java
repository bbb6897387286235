/*
 * Fans one value out over a set of keys. For each key it builds a KeyValuePair, wraps it in a
 * kind-4 k_2 that also holds this writer, and runs it through u0.b_2.n with the store.
 */
package app.config3;

import java.util.Iterator;
import java.util.Set;

import app.data.db.g_2;

import app.transaction.u_2;

import u0.b_2;

import app.config3.k_2;

public final class PendingWriter {
    public final u_2 store;
    public final g_2 cache;

    public PendingWriter(u_2 store_) {
        store = store_;
        int store_i = 13;
        cache = new g_2(store_i);
    }

    // Writes one pair per key, each in its own database call.
    public final void writeAll(String value_, Set keys_) {
        // A null value or key set throws NullPointerException before any write happens.
        value_.getClass();
        keys_.getClass();

        Iterator iter = keys_.iterator();
        while (iter.hasNext()) {
            String key = (String) iter.next();
            KeyValuePair pair = new KeyValuePair(key, value_);
            k_2 info = new k_2(4, this, pair);
            b_2.n(store, false, true, info);
        }
    }

}
