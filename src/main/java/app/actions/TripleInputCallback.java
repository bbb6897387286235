/*
 * Reads three text states and passes them to a three-argument result callback only when none of
 * them is blank. Code 0 passes all three as typed; any other code trims the first two and leaves
 * the third as it is. The checks run in the order error, persisted, list and stop at the first
 * blank value, so later states are not read when an earlier one fails.
 */
package app.actions;

import runtime.MutableState;
import runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

public final class TripleInputCallback implements Function0 {
    /**
     * 0 selects raw values and every other value selects the trimming mode.
     */
    public final int loading;
    public final Function3 onResult;
    public final MutableState error;
    public final MutableState persisted;
    public final MutableState list;

    public TripleInputCallback(Function3 onResult, MutableState error, MutableState persisted, MutableState list, int loading) {
        this.loading = loading;
        this.onResult = onResult;
        this.error = error;
        this.persisted = persisted;
        this.list = list;
    }

    @Override
    public final Object invoke() {
        switch (this.loading) {
            case 0:
                {
                    State errorState = error;
                    // isBlank treats empty and whitespace-only text the same way, so "" or "  " in
                    // any of the three states skips the callback.
                    if (!StringsKt.isBlank((String) errorState.getValue())) {
                        State persistedState = persisted;
                        if (!StringsKt.isBlank((String) persistedState.getValue())) {
                            State listState = list;
                            if (!StringsKt.isBlank((String) listState.getValue())) {
                                String errorValue = (String) errorState.getValue();
                                String persistedValue = (String) persistedState.getValue();
                                String listValue = (String) listState.getValue();
                                onResult.invoke(errorValue, persistedValue, listValue);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    State errorState = error;
                    if (!StringsKt.isBlank((String) errorState.getValue())) {
                        State persistedState = persisted;
                        if (!StringsKt.isBlank((String) persistedState.getValue())) {
                            State listState = list;
                            if (!StringsKt.isBlank((String) listState.getValue())) {
                                // Trimming happens after the blank checks, so a non-blank input
                                // like " x " reaches the callback as "x". The third value keeps
                                // its spaces, so " z " stays " z ".
                                String errorValue = StringsKt.trim((String) errorState.getValue()).toString();
                                String persistedValue = StringsKt.trim((String) persistedState.getValue()).toString();
                                String listValue = (String) listState.getValue();
                                onResult.invoke(errorValue, persistedValue, listValue);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
