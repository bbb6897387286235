/*
 * Captures a LoungeSection, a modifier and content so that a SectionBlock call can be replayed as
 * a two-argument function that receives a composer and a change mask.
 */
package app.alnezo.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import model.LoungeSection;

public final class ButtonLambda implements Function2 {
    public final int kind;
    public final LoungeSection section;
    public final p1.r_2 modifier;
    public final j1.p_2 content;

    public ButtonLambda(LoungeSection section, p1.r_2 modifier, j1.p_2 content, int changed, int kind) {
        this.kind = kind;
        this.section = section;
        this.modifier = modifier;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Both branches make the same SectionBlock call with the constant mask 385, so kind does
        // not affect what is drawn. The constructor's changed argument is not stored, and the
        // incoming mask is only cast and null-checked.
        int kind = this.kind;
        b1.u_2 composer = (b1.u_2) composerArg;
        ((Integer) changedArg).getClass();
        switch (kind) {
            case 0:
                {
                    int flags = b1.k_2.v(385);
                    LoungeComponentsKt.SectionBlock(section, modifier, content, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = b1.k_2.v(385);
                    LoungeComponentsKt.SectionBlock(section, modifier, content, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
