/*
 * Implements a two-argument Kotlin function. When S passes, it calls k1_2.b with u2.e_2.d(), the
 * text "Current" and the theme's primary colour, but only if selected is true. Otherwise only the
 * a0/p pair runs.
 */
package app.alnezo.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import skin.ThemeColors;
import y0.k1_2;

public final class SettingsCurrentLambda implements Function2 {
    public final boolean selected;

    public SettingsCurrentLambda(boolean selected) {
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        b1.u_2 $composer = (b1.u_2) obj;
        int $dirty = ((Number) obj2).intValue();
        // When S returns false, V is called instead and neither a0 branch runs.
        if ($composer.S($dirty & 1, ($dirty & 3) != 2)) {
            if (selected) {
                $composer.a0(333803437);
                k1_2.b(u2.e_2.d(), "Current", null, ThemeColors.getColors().primary, $composer, 48, 4);
                $composer.p(false);
            } else {
                $composer.a0(334074439);
                $composer.p(false);
            }
        } else {
            $composer.V();
        }
        return Unit.INSTANCE;
    }
}
