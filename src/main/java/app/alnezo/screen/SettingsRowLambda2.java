/*
 * Holds the arguments of one ActionButton.settingsRow call and repeats that call, with the stored
 * values, each time it is invoked with a composer, returning Unit.
 */
package app.alnezo.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SettingsRowLambda2 implements Function2 {
    public final c2.f_2 icon;
    public final String title;
    public final long tint;
    public final boolean selected;
    public final u1.x_2 action;
    public final Function0 onClick;
    /**
     * Forwarded unchanged as the last argument of settingsRow.
     */
    public final int defaultsMask;

    public SettingsRowLambda2(c2.f_2 imageVector, String str, long j, boolean z, u1.x_2 interactionSource, Function0 function0, int changed, int defaultsMask) {
        this.icon = imageVector;
        this.title = str;
        this.tint = j;
        this.selected = z;
        this.action = interactionSource;
        this.onClick = function0;
        this.defaultsMask = defaultsMask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        b1.u_2 composer = (b1.u_2) obj;
        ((Integer) obj2).intValue();
        // These flags come from b1.k_2.v(1) on every call, not from obj2, so each invocation gives
        // settingsRow the same value.
        int changedFlags = b1.k_2.v(1);
        c2.f_2 imageVector = this.icon;
        String str = this.title;
        long j = this.tint;
        boolean z = this.selected;
        u1.x_2 interactionSource = this.action;
        Function0 function0 = this.onClick;
        int mask = this.defaultsMask;
        ActionButton.settingsRow(imageVector, str, j, z, interactionSource, function0, composer, changedFlags, mask);
        return Unit.INSTANCE;
    }
}
