/*
 * Packs the arguments of one of two composable calls into a two-argument function object, so the
 * call can be replayed later with a composer and a change mask. The constructor that runs fixes
 * kind: the first constructor sets kind 1, which renders LabeledIconButton, and the second sets
 * kind 0, which renders SettingRow. secondArg and extra hold different types for each kind and are
 * cast back inside invoke, so their runtime types must match the constructor that set kind.
 */
package app.alnezo.screen;

import buttons.IconButtonsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionLambda implements Function2 {
    public final int kind;
    public final String text;
    public final Object secondArg;
    public final Function0 onClick;
    public final Object extra;
    public final boolean enabled;
    public final int changed;
    public final int defaults;

    public ActionLambda(String text, c2.f_2 secondArg, Function0 onClick, p1.r_2 extra, boolean enabled, int changed,
            int defaults) {
        kind = 1;
        this.text = text;
        this.secondArg = secondArg;
        this.onClick = onClick;
        this.extra = extra;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Each branch casts secondArg and extra to the types its own constructor stored, so kind
        // and the field types must stay paired or the casts throw ClassCastException.
        switch (kind) {
            case 0:
                {
                    String subtitle = (String) this.secondArg;
                    Function2 content = (Function2) this.extra;
                    b1.u_2 composer = (b1.u_2) composerArg;
                    ((Integer) changedArg).getClass();
                    // The stored mask is ORed with 1 before b1.k_2.v. The getClass call above
                    // throws if changedArg is null, and the incoming value is not used otherwise.
                    int flags = b1.k_2.v(this.changed | 1);
                    LoungeComponentsKt.SettingRow(this.text, subtitle, enabled, content, onClick, composer, flags, defaults);
                    return Unit.INSTANCE;
                }
            default:
                {
                    c2.f_2 icon = (c2.f_2) this.secondArg;
                    p1.r_2 modifier = (p1.r_2) this.extra;
                    b1.u_2 composer = (b1.u_2) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = b1.k_2.v(this.changed | 1);
                    IconButtonsKt.LabeledIconButton(this.text, icon, onClick, modifier, enabled, composer, flags, defaults);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Sets kind 0. The parameter order differs from the first constructor: enabled comes before
     * the Function2 content, and onClick comes after it.
     */
    public ActionLambda(String text, String secondArg, boolean enabled, Function2 extra, Function0 onClick, int changed,
            int defaults) {
        kind = 0;
        this.text = text;
        this.secondArg = secondArg;
        this.enabled = enabled;
        this.extra = extra;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }
}
