/*
 * Turns D-pad key events into calls on one of three u1.x_2 values and returns a Boolean telling
 * whether the key was one of the four arrows pressed down. Both variants treat DPAD_UP (19) alike,
 * choosing upAltAction when swapped is set and upAction otherwise, and both return true for
 * DPAD_DOWN (20) without acting on it. Key-up events and every other key code return false.
 */
package app.alnezo.screen;

import android.view.KeyEvent;

import kotlin.jvm.functions.Function1;

/**
 * D-pad handler: variant 0 moves sideways on DPAD_LEFT, any other variant on DPAD_RIGHT.
 */
public final class DpadKeyHandler implements Function1 {
    public final int variant;
    public final boolean swapped;
    public final u1.x_2 upAction;
    public final u1.x_2 upAltAction;
    public final u1.x_2 sideAction;

    public DpadKeyHandler(boolean z, u1.x_2 interactionSource, u1.x_2 interactionSource2, u1.x_2 interactionSource3, int i) {
        this.variant = i;
        this.swapped = z;
        this.upAction = interactionSource;
        this.upAltAction = interactionSource2;
        this.sideAction = interactionSource3;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Starts true and is cleared only for non-down actions and unlisted key codes, so the
        // result is false for those and true for the four arrows.
        boolean z = true;
        switch (this.variant) {
            case 0:
                KeyEvent keyEvent = ((h2.b_2) obj).a;
                // Throws NullPointerException when the wrapped event is null, before any key field
                // is read.
                keyEvent.getClass();
                int keyCode = keyEvent.getKeyCode();
                boolean z2 = this.swapped;
                // only ACTION_DOWN is handled
                if (keyEvent.getAction() != 0) {
                    z = false;
                } else {
                    switch (keyCode) {
                        case 19:
                            if (!z2) {
                                u1.x_2.a(this.upAction);
                                break;
                            } else {
                                u1.x_2.a(this.upAltAction);
                                break;
                            }
                        // DPAD_DOWN and DPAD_RIGHT reach break with z still true, so they return
                        // true while no action runs.
                        case 20:
                            break;
                        case 21:
                            u1.x_2.a(this.sideAction);
                            break;
                        case 22:
                            break;
                        default:
                            z = false;
                            break;
                    }
                }
                return Boolean.valueOf(z);
            default:
                // Mirrors variant 0 with the roles of 21 and 22 exchanged, so here DPAD_LEFT is
                // the arrow that returns true with no action.
                KeyEvent keyEvent2 = ((h2.b_2) obj).a;
                keyEvent2.getClass();
                int keyCode2 = keyEvent2.getKeyCode();
                boolean z3 = this.swapped;
                if (keyEvent2.getAction() != 0) {
                    z = false;
                } else {
                    switch (keyCode2) {
                        case 19:
                            if (!z3) {
                                u1.x_2.a(this.upAction);
                                break;
                            } else {
                                u1.x_2.a(this.upAltAction);
                                break;
                            }
                        case 20:
                            break;
                        case 21:
                            break;
                        case 22:
                            u1.x_2.a(this.sideAction);
                            break;
                        default:
                            z = false;
                            break;
                    }
                }
                return Boolean.valueOf(z);
        }
    }
}
