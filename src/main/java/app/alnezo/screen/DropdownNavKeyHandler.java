/*
 * Handles key-down events for a dropdown whose open state is held in expanded, returning true when
 * a key is handled. While closed, center or enter opens it, DPAD_UP and DPAD_DOWN go straight to
 * upAction or downAction, and LEFT and RIGHT return true with no effect. While open, BACK or
 * BUTTON_B closes it and calls onDismiss, and DPAD_UP or DPAD_DOWN close, dismiss and then run the
 * matching action. Checks run in order and the first match returns.
 */
package app.alnezo.screen;

import android.view.KeyEvent;

import b1.f1_2;

import kotlin.jvm.functions.Function1;

import p2.p1_2;
import p2.q2_2;

public final class DropdownNavKeyHandler implements Function1 {
    /**
     * Nullable; a non-null value must be a p1_2, because each close casts it before calling a().
     */
    public final q2_2 onDismiss;
    public final u1.x_2 upAction;
    public final u1.x_2 downAction;
    public final f1_2 expanded;

    public DropdownNavKeyHandler(q2_2 dismissCallback, u1.x_2 interactionSource, u1.x_2 interactionSource2, f1_2 mutableState) {
        this.onDismiss = dismissCallback;
        this.upAction = interactionSource;
        this.downAction = interactionSource2;
        this.expanded = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        KeyEvent keyEvent = ((h2.b_2) obj).a;
        keyEvent.getClass();
        int keyCode = keyEvent.getKeyCode();
        // Non-down actions return false before expanded is read.
        if (keyEvent.getAction() != 0) {
            return Boolean.FALSE;
        }
        f1_2 mutableState = this.expanded;
        // DPAD_CENTER or ENTER opens the dropdown
        if (!((Boolean) mutableState.getValue()).booleanValue() && (keyCode == 23 || keyCode == 66)) {
            mutableState.setValue(Boolean.TRUE);
            return Boolean.TRUE;
        }
        boolean booleanValue = ((Boolean) mutableState.getValue()).booleanValue();
        q2_2 dismissCallback = this.onDismiss;
        // BACK or BUTTON_B closes it
        if (booleanValue && (keyCode == 4 || keyCode == 97)) {
            mutableState.setValue(Boolean.FALSE);
            if (dismissCallback != null) {
                ((p1_2) dismissCallback).a();
            }
            return Boolean.TRUE;
        }
        boolean booleanValue2 = ((Boolean) mutableState.getValue()).booleanValue();
        u1.x_2 interactionSource = this.upAction;
        // Closing and dismissal happen before the action runs, so expanded is already false when
        // upAction is called.
        if (booleanValue2 && keyCode == 19) {
            mutableState.setValue(Boolean.FALSE);
            if (dismissCallback != null) {
                ((p1_2) dismissCallback).a();
            }
            u1.x_2.a(interactionSource);
            return Boolean.TRUE;
        }
        boolean booleanValue3 = ((Boolean) mutableState.getValue()).booleanValue();
        u1.x_2 interactionSource2 = this.downAction;
        if (booleanValue3 && keyCode == 20) {
            mutableState.setValue(Boolean.FALSE);
            if (dismissCallback != null) {
                ((p1_2) dismissCallback).a();
            }
            u1.x_2.a(interactionSource2);
            return Boolean.TRUE;
        }
        if (!((Boolean) mutableState.getValue()).booleanValue() && keyCode == 19) {
            u1.x_2.a(interactionSource);
            return Boolean.TRUE;
        }
        if (!((Boolean) mutableState.getValue()).booleanValue() && keyCode == 20) {
            u1.x_2.a(interactionSource2);
            return Boolean.TRUE;
        }
        // Any key still unmatched returns false when open; when closed, only LEFT (21) and RIGHT
        // (22) return true.
        if (((Boolean) mutableState.getValue()).booleanValue() || !(keyCode == 21 || keyCode == 22)) {
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }
}
