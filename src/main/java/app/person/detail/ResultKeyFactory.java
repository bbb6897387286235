/*
 * Builds the list key for a search result by passing its id to ResultKeys.build with a prefix,
 * "mov_" for kind 0 and "tv_" for any other kind.
 */
package app.person.detail;

import com.app.mlounge.data.remote.model.TmdbMultiResult;

import h6.ResultKeys;

import kotlin.jvm.functions.Function1;

public final class ResultKeyFactory implements Function1 {
    public final int kind;

    public ResultKeyFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = kind;
        // Any argument that is not a TmdbMultiResult throws a ClassCastException here.
        TmdbMultiResult it = (TmdbMultiResult) obj;
        switch (i) {
            case 0:
                // A null item throws a NullPointerException here, before the key is built.
                it.getClass();
                return ResultKeys.build(it.getId(), "mov_");
            default:
                it.getClass();
                return ResultKeys.build(it.getId(), "tv_");
        }
    }
}
