/*
 * Exposes SCALE_SPEC, a j3_2 built from a LazyDefaultProvider constructed with 10.
 */
package app.painter;

import app.di.LazyDefaultProvider;

import b1.j3_2;

public abstract class ScaleSpecs {
    public static final j3_2 SCALE_SPEC = new j3_2(new LazyDefaultProvider(10));
}
