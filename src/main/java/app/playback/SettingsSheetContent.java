/*
 * Passes rd.g_2.b a modifier built with padding 20 and a content function that is a
 * PlayerControlsContent holding all nine stored values. That content object is rebuilt only when
 * one of those values is reported changed or composer.P returns b1.p_2.a; otherwise the earlier
 * instance is passed again.
 */
package app.playback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SettingsSheetContent implements Function3 {
    public final Function0 onClose;
    public final Function1 onSelect;
    public final float spacing;
    public final Function1 onToggle;
    public final long timeout;
    public final int index;
    public final Function1 onReset;
    public final int count;
    public final Function1 onApply;

    public SettingsSheetContent(Function0 onClose, Function1 onSelect, float spacing, Function1 onToggle, long timeout, int index, Function1 onReset, int count, Function1 onApply) {
        this.onClose = onClose;
        this.onSelect = onSelect;
        this.spacing = spacing;
        this.onToggle = onToggle;
        this.timeout = timeout;
        this.index = index;
        this.onReset = onReset;
        this.count = count;
        this.onApply = onApply;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scope, Object o1, Object o2) {
        b1.u_2 composer = (b1.u_2) o1;
        int changed = (Integer) o2;
        // Same bit test as in the other content classes: changed 16 makes the second argument
        // false and 17 makes it true; a false result skips the body and runs only composer.V.
        if (composer.S(changed & 1, (changed & 0x11) != 16)) {
            p1.r_2 modifier = a0.c_2.q(a0.f2_2.c, 20);
            // Each value is checked with the call matching its type (f for the functions, c for
            // the float, e for the long, d for the ints), and the non-short-circuit | runs all
            // nine every time.
            boolean changedArgs = composer.f(this.onClose) | composer.f(this.onSelect) | composer.c(this.spacing) | composer.f(this.onToggle) | composer.e(this.timeout) | composer.d(this.index) | composer.f(this.onReset) | composer.d(this.count) | composer.f(this.onApply);
            Object content = composer.P();
            if (changedArgs || content == b1.p_2.a) {
                PlayerControlsContent controls = new PlayerControlsContent(this.onClose, this.onSelect, this.spacing, this.onToggle, this.timeout, this.index, this.onReset, this.count, this.onApply);
                composer.j0(controls);
                content = controls;
            }
            rd.g_2.b(modifier, null, null, null, null, null, false, null, (Function1) content, composer, 6, 510);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
