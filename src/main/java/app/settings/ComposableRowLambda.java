/*
 * Wraps a settings-group call as a two-argument function: invoke takes the composer from its first
 * argument, ignores the second, and calls SettingsScreenKt.SettingsGroup with the stored title,
 * enabled flag, modifier and extra flags.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableRowLambda implements Function2 {
    public final String title;
    public final boolean enabled;
    public final j1.p_2 modifier;
    public final int changed;
    public final int extraFlags;

    public ComposableRowLambda(String str, boolean z, j1.p_2 modifier, int i, int i2) {
        this.title = str;
        this.enabled = z;
        this.modifier = modifier;
        this.changed = i;
        this.extraFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        b1.u_2 composer = (b1.u_2) obj;
        // The lowest bit of changed is forced on before b1.k_2.v converts it, e.g. 6 becomes 7.
        int intValue = b1.k_2.v(this.changed | 1);
        SettingsScreenKt.SettingsGroup(this.title, this.enabled, this.modifier, composer, intValue, this.extraFlags);
        return Unit.INSTANCE;
    }
}
