// Plain stand-in for the VidNest anime provider, which is not part of this program (it stays
// unregistered). Only the reverse-mapping table that app.di.LazyDefaultProvider kind 12 names;
// nothing in this program reaches that kind.
package com.app.mlounge.providers.dynamic;

public final class DynVidNestAnimeProvider {
    private DynVidNestAnimeProvider() {}

    public static Object getRevMapTable() {
        throw new UnsupportedOperationException("The VidNest provider is not part of this program");
    }
}
