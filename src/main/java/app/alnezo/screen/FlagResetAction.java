/*
 * Runs one fixed sequence on a boolean state and a callback, chosen by kind. Kinds 0 to 3 clear
 * the state and then run the callback only if it is non-null. Kind 4 sets the state and then runs
 * the callback. Kind 6 runs the callback and then clears the state. Kind 5 and every kind outside
 * 0 to 6 act as a toggle. UpdateDialogContent uses kind 2 for its OK action and kind 6 for its
 * button.
 */
package app.alnezo.screen;

import runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Updates or checks a boolean state and runs the callback, depending on the kind. */
public final class FlagResetAction implements Function0 {
    public final int kind;
    public final Function0 callback;
    public final MutableState visibleState;

    public FlagResetAction(Function0 callback, MutableState visibleState, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                visibleState.setValue(Boolean.FALSE);
                Function0 function0 = callback;
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                visibleState.setValue(Boolean.FALSE);
                Function0 function02 = callback;
                if (function02 != null) {
                    function02.invoke();
                }
                return Unit.INSTANCE;
            case 2:
                visibleState.setValue(Boolean.FALSE);
                Function0 function03 = callback;
                if (function03 != null) {
                    function03.invoke();
                }
                return Unit.INSTANCE;
            case 3:
                visibleState.setValue(Boolean.FALSE);
                Function0 function04 = callback;
                if (function04 != null) {
                    function04.invoke();
                }
                return Unit.INSTANCE;
            case 4:
                // This path has no null check, so the callback must be non-null here, as it must
                // in kinds 5 and 6 and in the default case.
                visibleState.setValue(Boolean.TRUE);
                callback.invoke();
                return Unit.INSTANCE;
            case 5:
                // Toggle example: with the state true, a call only clears it. The next call finds
                // false, runs the callback and leaves the state false.
                if (((Boolean) visibleState.getValue()).booleanValue()) {
                    visibleState.setValue(Boolean.FALSE);
                } else {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            case 6:
                // The callback runs before the state is cleared, so it still sees the old value.
                // If it throws, the state is never cleared.
                callback.invoke();
                Boolean bool = Boolean.FALSE;
                visibleState.setValue(bool);
                return Unit.INSTANCE;
            default:
                if (((Boolean) visibleState.getValue()).booleanValue()) {
                    visibleState.setValue(Boolean.FALSE);
                } else {
                    callback.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
