/*
 * Wraps a store with keyed reads and writes. Each method rejects a null key, packs the key into a
 * query object tagged with an int kind, and runs it through u0.b_2.n. Reads pass true, false and
 * cast the result; writes pass false, true. The cache and counter fields are reached from outside,
 * as Callback2 does.
 */
package app.config3;

import java.util.List;

import app.data.db.e_2;
import app.data.db.g_2;
import app.data.db.h_2;
import app.data.db.q_2;

import o9.i0_2;

import app.transaction.u_2;

import app.config3.b_2;
import app.config3.k_2;
import app.config3.p_2;

public final class PreferenceStore {
    public final u_2 store;
    public final g_2 cache;
    public final h_2 counter;

    public PreferenceStore(u_2 store_) {
        store = store_;
        cache = new g_2(12);
        counter = new h_2(2);
    }

    public final void remove(String key_) {
        key_.getClass();
        b_2 query_kind_15 = new b_2(key_, 15);
        u0.b_2.n(store, false, true, query_kind_15);
    }

    public final i0_2 getEntry(String key_) {
        key_.getClass();
        b_2 query_kind_8 = new b_2(key_, 8);
        return (i0_2) u0.b_2.n(store, true, false, query_kind_8);
    }

    public final p_2 getPage(String key_) {
        key_.getClass();
        b_2 query_kind_7 = new b_2(key_, 7);
        return (p_2) u0.b_2.n(store, true, false, query_kind_7);
    }

    public final List getList(String key_) {
        key_.getClass();
        b_2 query_kind_16 = new b_2(key_, 16);
        return (List) u0.b_2.n(store, true, false, query_kind_16);
    }

    public final void putCounter(String key_, long val_) {
        key_.getClass();
        // putCounter and putLong both build an e_2, with kinds 1 and 2. The Number returned here
        // is converted to int and then discarded.
        e_2 update_kind_1 = new e_2(val_, key_, 1);
        ((Number) u0.b_2.n(store, false, true, update_kind_1)).intValue();
    }

    public final void putIntValue(int int_val_, String key_) {
        key_.getClass();
        q_2 q = new q_2(key_, int_val_, 2);
        u0.b_2.n(store, false, true, q);
    }

    public final void putLong(String key_, long long_val_) {
        key_.getClass();
        e_2 update_kind_2 = new e_2(long_val_, key_, 2);
        u0.b_2.n(store, false, true, update_kind_2);
    }

    public final void putEntry(i0_2 entry_, String key_) {
        key_.getClass();
        // k_2 kind 2 carries the entry and the key. The call's Number result is read as an int and
        // dropped.
        k_2 info = new k_2(2, entry_, key_);
        ((Number) u0.b_2.n(store, false, true, info)).intValue();
    }

    public final void putInt(int int_val_, String key_) {
        key_.getClass();
        // This two-argument q_2 takes the int first and no kind, unlike putIntValue's kind-2 form.
        q_2 q = new q_2(int_val_, key_);
        u0.b_2.n(store, false, true, q);
    }

}
