/*
 * Replays an InfoRow call with its captured label, value, highlight flag, fraction and modifier
 * each time it is invoked with a composer.
 */
package app.alnezo.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final String label;
    public final String value;
    public final boolean highlighted;
    public final float fraction;
    public final p1.r_2 modifier;

    public ContentLambda(String label, String value, boolean highlighted, float fraction, p1.r_2 modifier, int changed) {
        this.label = label;
        this.value = value;
        this.highlighted = highlighted;
        this.fraction = fraction;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        b1.u_2 composer = (b1.u_2) composerArg;
        ((Integer) changedArg).getClass();
        // A fixed mask of 3073 goes through b1.k_2.v. Nothing is derived from changedArg, which is
        // only cast to Integer and null-checked.
        int flags = b1.k_2.v(3073);
        LoungeComponentsKt.InfoRow(label, this.value, highlighted, fraction, this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
