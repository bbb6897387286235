/*
 * Key handler that writes targetValue into the captured state and reports the event as handled
 * when one of four confirm keys is pressed. Every other event, and every event while consumeAll is
 * true, leaves the state alone and returns false.
 */
package app.settings;

import android.view.KeyEvent;

import b1.f1_2;

import kotlin.jvm.functions.Function1;

public final class KeyPressHandler implements Function1 {
    public final boolean consumeAll;
    public final f1_2 state;
    public final String targetValue;

    public KeyPressHandler(boolean z, String str, f1_2 mutableState) {
        this.consumeAll = z;
        this.targetValue = str;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        KeyEvent keyEvent = ((h2.b_2) obj).a;
        keyEvent.getClass();
        boolean handled;
        // Confirm keys: gamepad A, D-pad center, Enter and numpad Enter.
        if (keyEvent.getAction() == 0 && !this.consumeAll
                && (keyEvent.getKeyCode() == 96 || keyEvent.getKeyCode() == 23 || keyEvent.getKeyCode() == 66 || keyEvent.getKeyCode() == 160)) {
            // Action 0 is KeyEvent.ACTION_DOWN, so the matching key-up returns false and does not
            // write again.
            this.state.setValue(this.targetValue);
            handled = true;
        } else {
            handled = false;
        }
        return Boolean.valueOf(handled);
    }
}
