/*
 * Stores the AppGraph and ComponentHolder it receives. Each call to a() builds a fresh 18-entry
 * map and wraps it in mh.c_2.
 */
package app.di2;

import cf.g1_2;
import cf.q_2;
import c6.j;

public final class FeatureFlags implements ActivityGraph, ih.a_2, ih.g_2, lh.a_2 {
    public final AppGraph config;
    public final ComponentHolder registry;

    public FeatureFlags(AppGraph config, ComponentHolder registry) {
        this.config = config;
        this.registry = registry;
    }

    // Builds an immutable map of class-name keys, each mapped to TRUE
    public final mh.c_2 a() {
        // The expected size here, the capacity below and the number of keys in strArr are all 18.
        // Adding or removing a key means keeping all three in step.
        q_2.d(18, "expectedSize");
        j flagMap = new j(18);
        Boolean enabled = Boolean.TRUE;
        String[] strArr = {"kc.c", "kc.h", "kc.m", "kc.r", "kc.w", "kc.x", "kc.m0", "kc.t0", "kc.w0", "kc.y0", "ac.p2", "kc.f1", "kc.u1", "kc.c2", "kc.o2", "kc.x2", "kc.e3", "kc.k3"};
        for (String key : strArr) {
            flagMap.o(key, enabled);
        }
        g1_2 flags = flagMap.d(true);
        return new mh.c_2(flags);
    }
}
