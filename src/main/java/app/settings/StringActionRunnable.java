/*
 * Function0 that calls the captured Function1 with the captured string and returns Unit. All four
 * branches of the switch make the same call, so variant 0, 1, 2 or any other value gives the same
 * result.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StringActionRunnable implements Function0 {
    public final int variant;
    public final Function1 callback;
    public final String value;

    public StringActionRunnable(String str, int i, Function1 function1) {
        this.variant = i;
        this.callback = function1;
        this.value = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The callback's own return value is discarded; invoke always yields Unit.
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
        }
    }
}
