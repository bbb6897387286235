/*
 * Adapts a SettingsDivider call to a two-argument Kotlin function, storing the arguments at
 * construction and replaying them on each invoke.
 */
package app.alnezo.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingsDividerLambda implements Function2 {
    public final int mode;
    /**
     * Becomes SettingsDivider's first argument. It is filled from the constructor's first
     * parameter i.
     */
    public final int size;
    public final p1.r_2 modifier;
    public final boolean enabled;

    // i2 is not used
    public SettingsDividerLambda(int i, int i2, int mode, p1.r_2 modifier2, boolean z) {
        this.mode = mode;
        this.size = i;
        this.modifier = modifier2;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches make the same call, so the value of mode does not change the result.
        switch (this.mode) {
            case 0:
                b1.u_2 composer = (b1.u_2) obj;
                ((Integer) obj2).intValue();
                // The incoming int is read and then ignored. SettingsDivider receives b1.k_2.v(49)
                // as its flags and the fixed value 48 as its third argument.
                int $dirty = b1.k_2.v(49);
                ObjectFlowContinuation5.SettingsDivider(this.size, modifier, 48, enabled, composer, $dirty);
                return Unit.INSTANCE;
            default:
                b1.u_2 composer2 = (b1.u_2) obj;
                ((Integer) obj2).intValue();
                int $dirty2 = b1.k_2.v(49);
                ObjectFlowContinuation5.SettingsDivider(this.size, modifier, 48, enabled, composer2, $dirty2);
                return Unit.INSTANCE;
        }
    }
}
