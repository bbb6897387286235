/*
 * When invoked, writes a fixed index into a shared counter state, picked by the code given at
 * construction. Codes 0, 1 and 2 write their own value, code 3 writes 0, and any other code writes
 * 1.
 */
package app.actions;

import runtime.CounterState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectionCallback implements Function0 {
    public final int loading;
    public final CounterState error;

    public SelectionCallback(int loading, CounterState error) {
        this.loading = loading;
        this.error = error;
    }

    @Override
    public final Object invoke() {
        // Codes 3 and above map back to 0 and 1. This is how the two-item branch of
        // OptionRowContent selects its first and second items.
        switch (this.loading) {
            case 0:
                error.setIntValue(0);
                return Unit.INSTANCE;
            case 1:
                error.setIntValue(1);
                return Unit.INSTANCE;
            case 2:
                error.setIntValue(2);
                return Unit.INSTANCE;
            case 3:
                error.setIntValue(0);
                return Unit.INSTANCE;
            default:
                error.setIntValue(1);
                return Unit.INSTANCE;
        }
    }
}
