/*
 * Reads two text states and passes their values to a two-argument result callback, with the
 * behaviour chosen by the code given at construction. Code 0 forwards both raw values only when
 * neither is blank. Code 1 trims both and always forwards them, even when they are empty. Any
 * other code requires both values to be non-blank and trims only the first.
 */
package app.actions;

import runtime.MutableState;
import runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class PairInputCallback implements Function0 {
    public final int loading;
    public final Function2 onResult;
    public final MutableState first;
    public final MutableState second;

    public PairInputCallback(Function2 onResult, MutableState first, MutableState second, int loading) {
        this.loading = loading;
        this.onResult = onResult;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.loading) {
            case 0:
                {
                    State firstState = first;
                    // Blank means empty or whitespace only, so a value like "  " stops here and
                    // onResult is not called.
                    if (!StringsKt.isBlank((String) firstState.getValue())) {
                        State secondState = second;
                        if (!StringsKt.isBlank((String) secondState.getValue())) {
                            String firstValue = (String) firstState.getValue();
                            String secondValue = (String) secondState.getValue();
                            // The raw values are passed with their surrounding spaces, so " a "
                            // reaches onResult unchanged.
                            this.onResult.invoke(firstValue, secondValue);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // This mode has no blank check, so two whitespace-only inputs reach onResult
                    // as two empty strings.
                    String firstValue = StringsKt.trim((String) first.getValue()).toString();
                    String secondValue = StringsKt.trim((String) second.getValue()).toString();
                    this.onResult.invoke(firstValue, secondValue);
                    return Unit.INSTANCE;
                }
            default:
                {
                    State firstState = first;
                    if (!StringsKt.isBlank((String) firstState.getValue())) {
                        State secondState = second;
                        if (!StringsKt.isBlank((String) secondState.getValue())) {
                            // Only the first value is trimmed: for inputs " a " and " b " the
                            // callback receives "a" and " b ".
                            String firstValue = StringsKt.trim((String) firstState.getValue()).toString();
                            String secondValue = (String) secondState.getValue();
                            this.onResult.invoke(firstValue, secondValue);
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
