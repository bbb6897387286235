/*
 * Wraps one boolean state holder as a no-argument callback whose effect is fixed by the mode
 * chosen at construction.
 */
package app.channels.ui;

import b1.f1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import m2.a0_2;

public final class BoolStateAction implements Function0 {
    public final int mode;
    public final f1_2 flagState;

    public BoolStateAction(f1_2 state, int mode) {
        this.mode = mode;
        this.flagState = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Modes 0 and 3 write true, and mode 1 and every unlisted mode write false. Only mode 2
        // reads: it casts the held value to a0_2, so it suits only a holder of that type.
        switch (this.mode) {
            case 0:
                this.flagState.setValue(true);
                return Unit.INSTANCE;
            case 1:
                this.flagState.setValue(false);
                return Unit.INSTANCE;
            case 2:
                return (a0_2) this.flagState.getValue();
            case 3:
                this.flagState.setValue(true);
                return Unit.INSTANCE;
            default:
                this.flagState.setValue(false);
                return Unit.INSTANCE;
        }
    }
}
