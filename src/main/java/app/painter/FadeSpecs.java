/*
 * Exposes FADE_SPEC, a j3_2 built from a LazyDefaultProvider constructed with 9.
 */
package app.painter;

import app.di.LazyDefaultProvider;

import b1.j3_2;

public abstract class FadeSpecs {
    public static final j3_2 FADE_SPEC = new j3_2(new LazyDefaultProvider(9));
}
