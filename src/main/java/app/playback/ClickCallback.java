/*
 * Replays a stored int into a one-argument callback when invoked, returning Unit.
 */
package app.playback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClickCallback implements Function0 {
    public final int type;
    public final Function1 onValue;
    public final int value;

    /**
     * Parameter order (value, type, onValue) differs from the field order; type only picks a
     * switch branch.
     */
    public ClickCallback(int value, int type, Function1 onValue) {
        this.type = type;
        this.onValue = onValue;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both branches box value with Integer.valueOf and call onValue once, so type 0 and any
        // other type behave the same.
        switch (this.type) {
            case 0:
                this.onValue.invoke(Integer.valueOf(this.value));
                return Unit.INSTANCE;
            default:
                this.onValue.invoke(Integer.valueOf(this.value));
                return Unit.INSTANCE;
        }
    }
}
