/*
 * Handles key-down events for a dropdown whose open state lives in the shared expanded state,
 * returning true when a key is handled. The checks run in a fixed order and the first match
 * returns. An open dropdown handles BACK, BUTTON_B, DPAD_DOWN and DPAD_UP by closing and calling
 * onDismiss when present. A closed one opens on center or enter, passes DPAD_DOWN to an action,
 * and returns true for DPAD_UP, LEFT and RIGHT.
 */
package app.alnezo.screen;

import android.view.KeyEvent;

import b1.f1_2;

import kotlin.jvm.functions.Function1;

import p2.p1_2;
import p2.q2_2;

public final class DropdownKeyHandler implements Function1 {
    /**
     * May be null; a non-null value must be a p1_2, because each close casts it before calling
     * a().
     */
    public final q2_2 onDismiss;
    public final boolean swapped;
    public final u1.x_2 downAction;
    public final u1.x_2 upAction;
    public final f1_2 expanded;

    public DropdownKeyHandler(q2_2 onDismiss, boolean z, u1.x_2 interactionSource, u1.x_2 interactionSource2, f1_2 mutableState) {
        this.onDismiss = onDismiss;
        this.swapped = z;
        this.downAction = interactionSource;
        this.upAction = interactionSource2;
        this.expanded = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        KeyEvent keyEvent = ((h2.b_2) obj).a;
        keyEvent.getClass();
        int keyCode = keyEvent.getKeyCode();
        // Non-down actions return false before the state is read, so only the press itself changes
        // anything.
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
        boolean z = this.swapped;
        u1.x_2 interactionSource2 = this.downAction;
        // DPAD_DOWN while open first closes and dismisses, then swapped picks upAction instead of
        // downAction, the same choice as when closed.
        if (booleanValue2 && keyCode == 20) {
            mutableState.setValue(Boolean.FALSE);
            if (dismissCallback != null) {
                ((p1_2) dismissCallback).a();
            }
            if (!z) {
                u1.x_2.a(interactionSource2);
            } else {
                u1.x_2.a(interactionSource);
            }
            return Boolean.TRUE;
        }
        // DPAD_UP while open only closes and dismisses; unlike DPAD_DOWN it calls no action.
        if (((Boolean) mutableState.getValue()).booleanValue() && keyCode == 19) {
            mutableState.setValue(Boolean.FALSE);
            if (dismissCallback != null) {
                ((p1_2) dismissCallback).a();
            }
            return Boolean.TRUE;
        }
        if (!((Boolean) mutableState.getValue()).booleanValue() && keyCode == 20) {
            if (!z) {
                u1.x_2.a(interactionSource2);
            } else {
                u1.x_2.a(interactionSource);
            }
            return Boolean.TRUE;
        }
        // Reached only by keys unmatched above: when open, all of them return false; when closed,
        // 19, 21 and 22 return true with no effect.
        if (((Boolean) mutableState.getValue()).booleanValue() || !(keyCode == 19 || keyCode == 21 || keyCode == 22)) {
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }
}
