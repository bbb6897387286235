/*
 * Serves two roles chosen by which constructor ran: type 0 lays out a y0.n_2.c surface whose
 * content is a SettingsSheetContent carrying all nine settings values, and type 1 re-runs
 * PlayerUtils.settingsDialog with the same values. Both paths read only fields set at
 * construction, so one instance always renders the same inputs.
 */
package app.playback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlayerSettingsContent implements Function2 {
    // 0: dialog body, 1: restart of the settings dialog
    public final int type;
    public final float strength;
    public final int level;
    public final int mode;
    public final long duration;
    public final Function1 onStart;
    public final Function1 onEnd;
    public final Function1 onChange;
    public final Function1 onStop;
    public final Function0 onDismiss;

    /**
     * Ignores the trailing changed argument; sets type 1, so invoke goes to the default branch.
     */
    public PlayerSettingsContent(float strength, int level, int mode, long duration, Function1 onStart, Function1 onEnd, Function1 onChange, Function1 onStop, Function0 onDismiss, int changed) {
        this.type = 1;
        this.strength = strength;
        this.level = level;
        this.mode = mode;
        this.duration = duration;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.onChange = onChange;
        this.onStop = onStop;
        this.onDismiss = onDismiss;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o1, Object o2) {
        switch (this.type) {
            case 0: {
                b1.u_2 composer = (b1.u_2) o1;
                int changed = (Integer) o2;
                // Bit 0 of changed and a test on bits 0 and 1 go to composer.S; changed 2 makes
                // the second argument false, changed 3 makes it true, and when S returns false
                // only composer.V runs.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Values are handed to SettingsSheetContent in its own parameter order, so
                    // onDismiss becomes onClose, onStart onSelect, strength spacing, onEnd
                    // onToggle, duration timeout, level index, onChange onReset, mode count and
                    // onStop onApply.
                    y0.n_2.c(a0.f2_2.c(a0.f2_2.f(p1.o_2.b, 0.85F), 0.85F), h0.f_2.a(16), y0.n_2.l(skin.ThemeColors.getColors().surface, composer),
                            null, j1.v_2.c(48059655, new SettingsSheetContent(this.onDismiss, this.onStart, this.strength, this.onEnd, this.duration, this.level, this.onChange, this.mode, this.onStop), composer), composer, 196614,
                            24);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            default: {
                b1.u_2 composer = (b1.u_2) o1;
                ((Integer) o2).getClass();
                int changed = b1.k_2.v(1);
                PlayerUtils.settingsDialog(this.strength, this.level, this.mode, this.duration, this.onStart, this.onEnd, this.onChange, this.onStop, this.onDismiss, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Parameter order here matches SettingsSheetContent's constructor rather than the other
     * constructor of this class; it sets type 0.
     */
    public PlayerSettingsContent(Function0 onDismiss, Function1 onStart, float strength, Function1 onEnd, long duration, int level, Function1 onChange, int mode, Function1 onStop) {
        this.type = 0;
        this.onDismiss = onDismiss;
        this.onStart = onStart;
        this.strength = strength;
        this.onEnd = onEnd;
        this.duration = duration;
        this.level = level;
        this.onChange = onChange;
        this.mode = mode;
        this.onStop = onStop;
    }
}
