/*
 * Wraps one state object and, when invoked, performs the action picked by variant. The actions
 * are: writing TRUE, FALSE or null, flipping a Boolean, delegating to ToggleRow.setFlag, or
 * reading a stored function. The variant is fixed at construction, so an instance always repeats
 * the same action, and several numbers perform the same write. Most variants return Unit; 6, 7 and
 * 8 return a value built from what the state holds.
 */
package app.playback;

import app.settings.ToggleRow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MutableStateSetterAction implements kotlin.jvm.functions.Function0 {
    /**
     * Cases 0 to 28 are listed. Any other value falls to default and writes FALSE, the same as 28.
     */
    public final int variant;
    public final b1.f1_2 state;

    public MutableStateSetterAction(b1.f1_2 state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                state.setValue(null);
                return Unit.INSTANCE;
            case 3:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 4:
                state.setValue(null);
                return Unit.INSTANCE;
            case 5:
                // Flips the stored Boolean, so TRUE becomes FALSE. The state must hold a non-null
                // Boolean or the unboxing throws; variants 21 and 22 do the same.
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                return Unit.INSTANCE;
            case 6:
                // Wraps the Function1 the state currently holds in a new c0.i_2 and returns it
                // without writing the state. Variant 7 does the same with d0.g_2.
                return new c0.i_2((kotlin.jvm.functions.Function1) state.getValue());
            case 7:
                return new d0.g_2((kotlin.jvm.functions.Function1) state.getValue());
            case 8:
                Function0 contentProvider = (Function0) state.getValue();
                // Calls whatever Function0 the state holds at the moment of invocation. Its result
                // must be an e0.b0_2 or the cast throws ClassCastException.
                return (e0.b0_2) contentProvider.invoke();
            case 9:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 10:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 11:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 12:
                // Unlike the direct writes around it, this goes through ToggleRow.setFlag with
                // true.
                ToggleRow.setFlag(state, true);
                return Unit.INSTANCE;
            case 13:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 14:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 15:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 16:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 17:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 18:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 19:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 20:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 21:
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                return Unit.INSTANCE;
            case 22:
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                return Unit.INSTANCE;
            case 23:
                state.setValue(null);
                return Unit.INSTANCE;
            case 24:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 25:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 26:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 27:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 28:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
