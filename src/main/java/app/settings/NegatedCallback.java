/*
 * Works as a no-argument function that passes the opposite of a value captured at construction to
 * a one-argument callback. Every kind behaves the same.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NegatedCallback implements Function0 {
    public final int kind;
    public final boolean value;
    public final Function1 callback;

    public NegatedCallback(Function1 function1, boolean z, int kind) {
        this.kind = kind;

        this.value = z;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                boolean z = this.value;
                // The value is fixed, so repeated calls send the same result. Built with true,
                // every call passes false, even after the callback has changed its own state.
                Boolean bool = Boolean.valueOf(!z);
                this.callback.invoke(bool);
                return Unit.INSTANCE;
            case 1:
                boolean z2 = this.value;
                Boolean bool2 = Boolean.valueOf(!z2);
                this.callback.invoke(bool2);
                return Unit.INSTANCE;
            default:
                boolean z3 = this.value;
                Boolean bool3 = Boolean.valueOf(!z3);
                this.callback.invoke(bool3);
                return Unit.INSTANCE;
        }
    }
}
