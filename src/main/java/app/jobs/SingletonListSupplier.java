/*
 * A Function0 that returns a new one-element list holding the given DecoderFactory on each call;
 * both kind branches give the same result.
 */
package app.jobs;

import app.decode.DecoderFactory;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class SingletonListSupplier implements Function0 {

    public final int kind;
    public final DecoderFactory item;

    public SingletonListSupplier(DecoderFactory item, int kind) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return CollectionsKt.listOf(item);
            default:
                return CollectionsKt.listOf(item);
        }
    }
}
