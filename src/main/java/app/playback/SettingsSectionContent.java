/*
 * Five three-argument lambdas share this class, chosen by variant, and each uses the single
 * action. Variant 0 draws a title bar with a divider. Variants 1 and 2 draw focus-bordered buttons
 * whose inner content comes from DetailComponentsKt or AnimeScreen. Variant 3 takes a modifier and
 * returns a clickable one bound to the action. Any other variant is a measure step that reads a
 * height from the action and measures the child with a maximum height derived from it.
 */
package app.playback;

import b1.i3_2;
import app.ui.detail.DetailComponentsKt;
import app.download.ui.AnimeScreen;
import focus.ErrorIconHolder;
import skin.ThemeColors;
import app.util2.LayoutUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SettingsSectionContent implements kotlin.jvm.functions.Function3 {
    public final int variant;
    /**
     * Variant 0 passes this to the title bar, and variants 1 to 3 call it on click. In the default
     * variant it must return an l3.f_2.
     */
    public final kotlin.jvm.functions.Function0 action;

    public SettingsSectionContent(final int variant, final kotlin.jvm.functions.Function0 action) {
        this.variant = variant;
        this.action = action;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.variant) {
            case 0:
                final c0.c_2 itemScope = (c0.c_2)first;
                final b1.u_2 composer = (b1.u_2)second;
                final int flags = (int)third;
                itemScope.getClass();
                // The body runs only when S accepts bit 0 and whether the 0x11 bits differ from
                // 0x10; otherwise V is called and nothing is drawn. Variants 1 and 2 use the same
                // test.
                if (!composer.S(flags & 0x1, (flags & 0x11) != 0x10)) {
                    composer.V();
                }
                else {
                    PlayerUtils.titleBar(u2.e_2.m(com.app.mlounge.R.string.nav_settings, composer), this.action, composer, 0);
                    final long dividerColor = w1.u_2.c(0.1f, w1.u_2.d);
                    y0.n_2.d(a0.c_2.s(p1.o_2.b, 0.0f, 8, 1), 0.0f, dividerColor, composer, 390, 2);
                }
                return Unit.INSTANCE;
            case 1:
                final c0.c_2 itemScope2 = (c0.c_2)first;
                final b1.u_2 composer2 = (b1.u_2)second;
                final int flags2 = (int)third;
                itemScope2.getClass();
                if (!composer2.S(flags2 & 0x1, (flags2 & 0x11) != 0x10)) {
                    composer2.V();
                }
                else {
                    final Object remembered = composer2.P();
                    // Reuses the interaction source found in the composer slot. A new one is made
                    // by LayoutUtils.rememberObject only when the slot holds b1.p_2.a.
                    final y.j interactionSource = (y.j)((remembered == b1.p_2.a) ? LayoutUtils.rememberObject(composer2) : remembered);
                    final i3_2 focused = ErrorIconHolder.collectFocused(interactionSource, composer2, 6);
                    final p1.r_2 padded = a0.c_2.q(p1.o_2.b, 8);
                    final h0.e_2 shape = h0.f_2.a;
                    final boolean isFocused = (boolean)focused.getValue();
                    long borderColor;
                    // The border is width 2 either way, so focus changes only its colour: the
                    // theme's focusBorder when focused, w1.u_2.h otherwise.
                    if (isFocused) {
                        borderColor = ThemeColors.getColors().focusBorder;
                    }
                    else {
                        borderColor = w1.u_2.h;
                    }
                    // The same interaction source feeds both the button and the focus reading
                    // above, which is how the border follows the button's focus.
                    y0.n_2.e(this.action, u.n_2.h(t1.h_2.b(padded, shape), 2, borderColor, shape), false, null, interactionSource, null, DetailComponentsKt.buttonContent, composer2, 1597440, 44);
                    a0.c_2.d(composer2, a0.f2_2.h(p1.o_2.b, 8));
                }
                return Unit.INSTANCE;
            case 2:
                final c0.c_2 itemScope3 = (c0.c_2)first;
                final b1.u_2 composer3 = (b1.u_2)second;
                final int flags3 = (int)third;
                itemScope3.getClass();
                if (!composer3.S(flags3 & 0x1, (flags3 & 0x11) != 0x10)) {
                    composer3.V();
                }
                else {
                    final Object remembered2 = composer3.P();
                    final y.j interactionSource2 = (y.j)((remembered2 == b1.p_2.a) ? LayoutUtils.rememberObject(composer3) : remembered2);
                    final i3_2 focused2 = ErrorIconHolder.collectFocused(interactionSource2, composer3, 6);
                    final p1.r_2 padded2 = a0.c_2.q(p1.o_2.b, 8);
                    final h0.e_2 shape2 = h0.f_2.a;
                    final boolean isFocused2 = (boolean)focused2.getValue();
                    long borderColor2;
                    if (isFocused2) {
                        borderColor2 = ThemeColors.getColors().focusBorder;
                    }
                    else {
                        borderColor2 = w1.u_2.h;
                    }
                    // Identical to variant 1 except that the button content is
                    // AnimeScreen.buttonContent.
                    y0.n_2.e(this.action, u.n_2.h(t1.h_2.b(padded2, shape2), 2, borderColor2, shape2), false, null, interactionSource2, null, AnimeScreen.buttonContent, composer3, 1597440, 44);
                    a0.c_2.d(composer3, a0.f2_2.h(p1.o_2.b, 8));
                }
                return Unit.INSTANCE;
            case 3:
                final p1.r_2 modifier = (p1.r_2)first;
                final b1.u_2 composer4 = (b1.u_2)second;
                ((Integer)third).getClass();
                composer4.a0(-756081143);
                final u.x0_2 indication = (u.x0_2)composer4.j(u.u0_2.a);
                y.j interactionSource3;
                // When an indication is supplied, no interaction source is passed; otherwise a
                // remembered one is used. On each path, every a0 call is matched by a p(false),
                // including the outer one just before returning.
                if (indication != null) {
                    composer4.a0(-1604682242);
                    composer4.p(false);
                    interactionSource3 = null;
                }
                else {
                    composer4.a0(-1604549624);
                    final Object remembered3 = composer4.P();
                    interactionSource3 = (y.j)((remembered3 == b1.p_2.a) ? LayoutUtils.rememberObject(composer4) : remembered3);
                    composer4.p(false);
                }
                final p1.r_2 clickable = u.x_2.a(p1.o_2.b, interactionSource3, indication, true, null, this.action);
                composer4.p(false);
                // Returns the modifier rather than Unit, so callers use this variant as a modifier
                // factory.
                return clickable;
            default:
                final m2.x0_2 measureScope = (m2.x0_2)first;
                final m2.u0_2 measurable = (m2.u0_2)second;
                final l3.a_2 constraints = (l3.a_2)third;
                // The action is called on every measure pass, so the height can change between
                // passes without a new instance.
                final float height = ((l3.f_2)this.action.invoke()).a;
                final long packedConstraints = constraints.a;
                // An unspecified height measures with a max height of zero.
                final int maxHeight = l3.b_2.f(!l3.f_2.b(height, Float.NaN) ? measureScope.n0(height) : 0, packedConstraints);
                // The child is measured with constraints rebuilt from the incoming ones and
                // maxHeight. The layout then takes the placeable's a and c values, and a0.k_2
                // places it.
                final m2.j1_2 placeable = measurable.I(l3.a_2.a(constraints.a, 0, 0, maxHeight, 0, 11));
                return m2.x0_2.x(measureScope, placeable.a, placeable.c, new a0.k_2(placeable, 12));
        }
    }
}
