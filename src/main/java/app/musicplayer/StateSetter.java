/*
 * Writes a fixed value into a state holder when invoked; every kind runs the same setValue call,
 * so kind does not change the result.
 */
package app.musicplayer;

import b1.f1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateSetter implements Function0 {
    public final int kind;
    public final Object value;
    public final f1_2 state;
    /**
     * Argument order is value, holder, kind, while the fields are declared kind first.
     */
    public StateSetter(Object obj, f1_2 mutableState, int i) {
        this.kind = i;
        this.value = obj;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.setValue(this.value);
                break;
            case 1:
                this.state.setValue(this.value);
                break;
            case 2:
                this.state.setValue(this.value);
                break;
            default:
                this.state.setValue(this.value);
                break;
        }

        return Unit.INSTANCE;
    }
}
