/*
 * Runs a stored one-argument callback with a fixed value picked by kind: a Boolean, the Long 0, a
 * string tag or ScreenOption.DEFAULT, and always returns Unit.
 */
package app.playback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import navigation.ScreenOption;

public final class ConstantCallback implements Function0 {
    /**
     * Chooses the constant. Kinds 0 and 6 both pass FALSE, kinds 7 to 9 all pass
     * ScreenOption.DEFAULT, and any value outside 0 to 10 passes "mobile".
     */
    public final int kind;
    /**
     * Invoked once per call to invoke; its return value is discarded.
     */
    public final Function1 callback;

    public ConstantCallback(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke(Boolean.FALSE);
                return Unit.INSTANCE;

            case 1:
                this.callback.invoke(Boolean.TRUE);
                return Unit.INSTANCE;

            case 2:
                // Boxed as a Long, so a callback that casts its argument to Integer would throw
                // here.
                this.callback.invoke(0L);
                return Unit.INSTANCE;

            case 3:
                this.callback.invoke("audio");
                return Unit.INSTANCE;

            case 4:
                this.callback.invoke("subtitle");
                return Unit.INSTANCE;

            case 5:
                this.callback.invoke("settings");
                return Unit.INSTANCE;

            case 6:
                this.callback.invoke(Boolean.FALSE);
                return Unit.INSTANCE;

            case 7:
                this.callback.invoke(ScreenOption.DEFAULT);
                return Unit.INSTANCE;

            case 8:
                this.callback.invoke(ScreenOption.DEFAULT);
                return Unit.INSTANCE;

            case 9:
                this.callback.invoke(ScreenOption.DEFAULT);
                return Unit.INSTANCE;

            case 10:
                this.callback.invoke("tv");
                return Unit.INSTANCE;

            default:
                this.callback.invoke("mobile");
                return Unit.INSTANCE;
        }
    }
}
