/*
 * Composes a choice between a TV mode and a mobile mode, split across two variants of the same
 * lambda class. Variant 0 calls e5_2.a with the fillMaxWidth(0.92) and padding(16) modifiers and
 * the surface theme color, and passes a variant-1 instance as its content. Variant 1 emits a
 * padded column with a title, a body naming the current mode, and a full-width row holding two
 * ActionButton.actionButton entries. isTv decides which button is marked current and which
 * receives onChoose. Each button wraps onModeChosen in its own remembered ConstantCallback.
 */
package app.alnezo.screen;

import app.callbacks.b2_2;
import app.callbacks.f2_2;
import app.callbacks.h1_2;
import app.callbacks.z1_2;

import app.playback.ConstantCallback;

import com.app.mlounge.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

import skin.ThemeColors;

import y0.b6_2;
import y0.e5_2;
import y0.p6_2;
import y0.q6_2;

public final class ModeChooserContent implements Function2 {
    public final int variant;
    public final boolean isTv;
    /**
     * Passed only to the button for the current mode; the other button receives null.
     */
    public final u1.x_2 onChoose;
    public final Function1 onModeChosen;

    public ModeChooserContent(boolean z, u1.x_2 interactionSource, Function1 function1, int i) {
        this.variant = i;
        this.isTv = z;
        this.onChoose = interactionSource;
        this.onModeChosen = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        u1.x_2 tvTarget;
        u1.x_2 mobileTarget;
        switch (this.variant) {
            case 0:
                b1.u_2 composer = (b1.u_2) obj;
                int intValue = ((Integer) obj2).intValue();
                if (!composer.S(intValue & 1, (intValue & 3) != 2)) {
                    composer.V();
                    return Unit.INSTANCE;
                }
                p1.r_2 fillMaxWidth = f2_2.f(p1.o_2.b, 0.92f);
                // The same 16 serves as both the padding and the argument of the h0.f_2.a shape.
                float f = 16;
                p1.r_2 padding = a0.c_2.q(fillMaxWidth, f);
                long j = ThemeColors.getColors().surface;
                // The content argument is a new ModeChooserContent with the same three fields and
                // variant 1, so the inner body comes from the default branch.
                e5_2.a(padding, h0.f_2.a(f), j, 0L, 8, 0.0f, j1.v_2.c(-1885642148, new ModeChooserContent(this.isTv, this.onChoose, this.onModeChosen, 1), composer), composer, 12607494, 104);
                return Unit.INSTANCE;
            default:
                b1.u_2 composer2 = (b1.u_2) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (!composer2.S(intValue2 & 1, (intValue2 & 3) != 2)) {
                    composer2.V();
                    return Unit.INSTANCE;
                }
                p1.r_2 padding2 = a0.c_2.q(p1.o_2.b, 24);
                a0.x_2 columnMeasurePolicy = a0.w_2.a(a0.i_2.c, p1.c_2.n, composer2, 48);
                int compoundKeyHash = Long.hashCode(composer2.T);
                j1.t_2 currentCompositionLocalScope = composer2.l();
                p1.r_2 materialize = p1.a_2.c(composer2, padding2);
                o2.j.t.getClass();
                o2.h_2 composeNode = o2.i_2.b;
                // When S is set a node is created from composeNode, otherwise m0 is called; the
                // five setters below then apply measure policy, locals scope, key hash and
                // modifier before any child is emitted.
                composer2.d0();
                if (composer2.S) {
                    composer2.k(composeNode);
                } else {
                    composer2.m0();
                }
                b1.k_2.r(composer2, columnMeasurePolicy, o2.i_2.f);
                b1.k_2.r(composer2, currentCompositionLocalScope, o2.i_2.e);
                b1.k_2.l(composer2, compoundKeyHash, o2.i_2.g);
                b1.k_2.o(composer2, o2.i_2.h);
                b1.k_2.r(composer2, materialize, o2.i_2.d);
                b6_2.b(u2.e_2.m(R.string.mode_choose_title, composer2), null, ThemeColors.getColors().onSurface, 0L, d3.k_2.x, 0L, new k3.k_2(3), 0L, 0, false, 0, 0, ((p6_2) composer2.j(q6_2.a)).g, composer2, 1572864, 0, 129978);
                float f2 = 12;
                a0.c_2.d(composer2, f2_2.h(p1.o_2.b, f2));
                boolean z = this.isTv;
                // The body string takes one format argument, the localized label of the current
                // mode: label_tv when isTv, label_mobile otherwise.
                b6_2.b(u2.e_2.n(R.string.mode_choose_body, new Object[]{u2.e_2.m(z ? R.string.label_tv : R.string.label_mobile, composer2)}, composer2), null, ThemeColors.getColors().onSurfaceVariant, 0L, null, 0L, new k3.k_2(3), 0L, 0, false, 0, 0, ((p6_2) composer2.j(q6_2.a)).k, composer2, 0, 0, 130042);
                float f3 = 20;
                a0.c_2.d(composer2, f2_2.h(p1.o_2.b, f3));
                p1.r_2 fillMaxWidth2 = f2_2.f(p1.o_2.b, 1.0f);
                // The row reuses the 12 of the spacer above as the argument of a0.i_2.g for its
                // arrangement.
                b2_2 measurePolicy = z1_2.a(a0.i_2.g(f2), p1.c_2.j, composer2, 6);
                int compoundKeyHash2 = Long.hashCode(composer2.T);
                j1.t_2 currentCompositionLocalScope2 = composer2.l();
                p1.r_2 materialize2 = p1.a_2.c(composer2, fillMaxWidth2);
                composer2.d0();
                if (composer2.S) {
                    composer2.k(composeNode);
                } else {
                    composer2.m0();
                }
                b1.k_2.r(composer2, measurePolicy, o2.i_2.f);
                b1.k_2.r(composer2, currentCompositionLocalScope2, o2.i_2.e);
                // r9.c_2.r sets the key hash and the h slot in a single call, where the column
                // used two separate b1.k_2 calls.
                r9.c_2.r(compoundKeyHash2, composer2, o2.i_2.g, composer2, o2.i_2.h);
                b1.k_2.r(composer2, materialize2, o2.i_2.d);
                // With the constant 1.0 this check passes and coerceAtMost leaves 1.0, so both
                // buttons receive an h1_2 of 1.0 and true.
                if (!(1.0f > 0.0)) {
                    b0.a_2.a("invalid weight; must be greater than zero");
                }
                h1_2 tvWeight = new h1_2(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true);
                c2.f_2 tvIcon = u0.a_2.l();
                String string = u2.e_2.m(R.string.label_tv, composer2);
                String string2 = u2.e_2.m(R.string.mode_tv_desc, composer2);
                boolean z2 = this.isTv;
                if (z2) {
                    tvTarget = this.onChoose;
                } else {
                    tvTarget = null;
                }
                Function1 function1 = this.onModeChosen;
                // The callback is rebuilt only when onModeChosen changed or the slot still holds
                // b1.p_2.a; the ids 10 and 11 keep the two buttons' callbacks distinct.
                boolean changed = composer2.f(function1);
                Object rememberedValue = composer2.P();
                if (changed || rememberedValue == b1.p_2.a) {
                    rememberedValue = new ConstantCallback(10, function1);
                    composer2.j0(rememberedValue);
                }
                // isTv is this button's boolean flag, and the mobile button gets its inverse, so
                // exactly one of the two gets true.
                ActionButton.actionButton(tvWeight, tvIcon, string, string2, z2, tvTarget, (Function0) rememberedValue, composer2, 0);
                if (!(1.0f > 0.0)) {
                    b0.a_2.a("invalid weight; must be greater than zero");
                }
                h1_2 mobileWeight = new h1_2(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true);
                // the smartphone icon is built once and cached
                c2.f_2 imageVector = u4.a0_2.j;
                if (imageVector == null) {
                    // The builder declares a 24 by 24 size and viewport; the path below is filled
                    // with a solid brush from w1.u_2.b and added through c2.e_2.a before
                    // builder.b() produces the vector.
                    c2.e_2 builder = new c2.e_2("Filled.Smartphone", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    List list = c2.j0_2.a;
                    w1.t0_2 solidBrush = new w1.t0_2(w1.u_2.b);
                    c2.g_2 pathBuilder = new c2.g_2(0);
                    pathBuilder.q(17.0f, 1.01f);
                    pathBuilder.o(7.0f, 1.0f);
                    pathBuilder.j(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                    pathBuilder.u(18.0f);
                    pathBuilder.j(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                    pathBuilder.n(10.0f);
                    pathBuilder.j(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                    pathBuilder.t(3.0f);
                    pathBuilder.j(0.0f, -1.1f, -0.9f, -1.99f, -2.0f, -1.99f);
                    pathBuilder.h();
                    pathBuilder.q(17.0f, 19.0f);
                    pathBuilder.m(7.0f);
                    pathBuilder.t(5.0f);
                    pathBuilder.n(10.0f);
                    pathBuilder.u(14.0f);
                    pathBuilder.h();
                    c2.e_2.a(builder, pathBuilder.b, 0, solidBrush);
                    imageVector = builder.b();
                    u4.a0_2.j = imageVector;
                }
                String string3 = u2.e_2.m(R.string.label_mobile, composer2);
                String string4 = u2.e_2.m(R.string.mode_mobile_desc, composer2);
                // The mobile button's flag is the inverse of isTv, and onChoose reaches it only
                // when isTv is false.
                boolean z3 = !z2;
                if (z2) {
                    mobileTarget = null;
                } else {
                    mobileTarget = this.onChoose;
                }
                Function1 function12 = this.onModeChosen;
                boolean changed2 = composer2.f(function12);
                Object rememberedValue2 = composer2.P();
                if (changed2 || rememberedValue2 == b1.p_2.a) {
                    rememberedValue2 = new ConstantCallback(11, function12);
                    composer2.j0(rememberedValue2);
                }
                ActionButton.actionButton(mobileWeight, imageVector, string3, string4, z3, mobileTarget, (Function0) rememberedValue2, composer2, 0);
                // The two p(true) calls close the row node and then the column node, in reverse of
                // the d0 calls that opened them.
                composer2.p(true);
                composer2.p(true);
                return Unit.INSTANCE;
        }
    }
}
