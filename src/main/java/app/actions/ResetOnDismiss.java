/*
 * Hides a visibility flag and then runs a follow-up action, in an order set by the kind code.
 * Kinds 0 and 1 do the same thing: they clear state to null, set visible to false, and then call
 * onConfirm. Any other kind reads state as a Boolean and only when it is false does it hide and
 * call onConfirm, if there is one.
 */
package app.actions;

import runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetOnDismiss implements Function0 {
    public final int kind;
    public final Function0 onConfirm;
    public final MutableState state;
    public final MutableState visible;

    public ResetOnDismiss(Function0 onConfirm, MutableState state, MutableState visible, int kind) {
        this.kind = kind;
        this.onConfirm = onConfirm;
        this.state = state;
        this.visible = visible;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    // Both states are updated before onConfirm runs, so the callback sees the
                    // cleared values.
                    state.setValue(null);
                    visible.setValue(Boolean.FALSE);
                    this.onConfirm.invoke();
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    state.setValue(null);
                    visible.setValue(Boolean.FALSE);
                    this.onConfirm.invoke();
                    return Unit.INSTANCE;
                }
            default:
                // In this branch state must hold a non-null Boolean, because unboxing null throws.
                // A value of true leaves everything as it is and skips onConfirm.
                if (!(Boolean) state.getValue()) {
                    visible.setValue(Boolean.FALSE);
                    Function0 onConfirm = this.onConfirm;
                    if (onConfirm != null) {
                        onConfirm.invoke();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
