/*
 * Replays a button call with a captured text, modifier and click handler. Kind 0 draws a
 * TextActionButton, and any other kind draws a PrimaryButton.
 */
package app.alnezo.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LabelLambda implements Function2 {
    public final int kind;
    public final String text;
    public final p1.r_2 modifier;
    public final Function0 onClick;

    public LabelLambda(String text, p1.r_2 modifier, Function0 onClick, int changed, int kind) {
        this.kind = kind;
        this.text = text;
        this.modifier = modifier;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        b1.u_2 composer = (b1.u_2) composerArg;
        ((Integer) changedArg).getClass();
        switch (kind) {
            case 0:
                {
                    // The two kinds pass different fixed masks through b1.k_2.v: 1 here and 49 for
                    // PrimaryButton. The constructor's changed argument is not stored.
                    int flags = b1.k_2.v(1);
                    LoungeComponentsKt.TextActionButton(this.text, modifier, onClick, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = b1.k_2.v(49);
                    LoungeComponentsKt.PrimaryButton(this.text, modifier, onClick, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
