/*
 * A zero-argument function object that hands its stored LoungeItem to a one-argument callback
 * wherever a plain click handler is expected.
 */
package app.alnezo.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import model.LoungeItem;

/** Passes a fixed item to a callback when invoked. */
public final class ArgCallback implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final LoungeItem item;

    public ArgCallback(Function1 callback, LoungeItem item, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // All three branches make the same call, so kind does not change the result. The
        // callback's return value is discarded and Unit.INSTANCE is returned in its place.
        switch (kind) {
            case 0:
                {
                    callback.invoke(item);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    callback.invoke(item);
                    return Unit.INSTANCE;
                }
            default:
                {
                    callback.invoke(item);
                    return Unit.INSTANCE;
                }
        }
    }
}
