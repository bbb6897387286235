/*
 * Draws one piece of text with the theme's style field n. The text is colored with ThemeColors
 * settings when highlighted and muted otherwise, and wrapped in a padding modifier. The class ids
 * differ only in the first padding number: 14 for id 0, and 12 for id 1 and any other id. When the
 * check on changed fails, V() is called and no text is drawn.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import skin.ThemeColors;

import y0.b6_2;
import y0.p6_2;
import y0.q6_2;

public final class TextContentComposable implements Function2 {
    public final int $classId;
    public final boolean $highlighted;
    public final String $text;

    /**
     * The argument order (id, text, flag) differs from the order in which the fields are declared.
     * Callers must pass text before highlighted.
     */
    public TextContentComposable(int classId, String text, boolean highlighted) {
        this.$classId = classId;
        this.$highlighted = highlighted;
        this.$text = text;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.$classId) {
            case 0: {
                b1.u_2 composer = (b1.u_2) composerArg;
                int changed = (Integer) changedArg;
                // The second argument is false only when changed & 3 equals 2. For example,
                // changed = 2 gives false, while changed = 3 gives true and passes 1 as the low
                // bit.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    z2.m0_2 style = ((p6_2) composer.j(q6_2.a)).n;
                    // The colors are fetched from ThemeColors.getColors() on every call, so the
                    // text follows whatever colors it returns at that moment.
                    long color = this.$highlighted ? ThemeColors.getColors().settings : ThemeColors.getColors().muted;
                    // 14 here versus 12 in the other branches is the only difference between id 0
                    // and the rest.
                    p1.r_2 paddingModifier = a0.c_2.r(p1.o_2.b, 14, 8);
                    b6_2.b(this.$text, paddingModifier, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 131064);
                }
                else {
                    composer.V();
                }

                return Unit.INSTANCE;
            }
            case 1: {
                b1.u_2 composer = (b1.u_2) composerArg;
                int changed = (Integer) changedArg;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    z2.m0_2 style = ((p6_2) composer.j(q6_2.a)).n;
                    long color = this.$highlighted ? ThemeColors.getColors().settings : ThemeColors.getColors().muted;
                    p1.r_2 paddingModifier = a0.c_2.r(p1.o_2.b, 12, 8);
                    // This is identical to the default branch, so id 1 and any unknown id produce
                    // the same 12-unit layout.
                    b6_2.b(this.$text, paddingModifier, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 131064);
                }
                else {
                    composer.V();
                }

                return Unit.INSTANCE;
            }
            default: {
                b1.u_2 composer = (b1.u_2) composerArg;
                int changed = (Integer) changedArg;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    z2.m0_2 style = ((p6_2) composer.j(q6_2.a)).n;
                    long color = this.$highlighted ? ThemeColors.getColors().settings : ThemeColors.getColors().muted;
                    p1.r_2 paddingModifier = a0.c_2.r(p1.o_2.b, 12, 8);
                    // Besides the padding, the text, color, style and the constants 48 and 131064
                    // are passed unchanged in all three branches.
                    b6_2.b(this.$text, paddingModifier, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 131064);
                }
                else {
                    composer.V();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
