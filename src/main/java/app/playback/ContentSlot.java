/*
 * Supplies small composable bodies chosen by an integer: a ContentSlot is built with a variant
 * number, and when it is invoked as a three-argument function it casts the second argument to the
 * b1.u_2 composer and the third to an int of flags. It then either emits that variant's body or
 * calls composer.V() instead. Most variants look up one string resource through u2.e_2.m and hand
 * it, with a ThemeColors color or 0L, to b6_2.b. Variants 6 and 16 first open a node from a
 * measure policy, a modifier and composeNode, and variants 9 and 19 draw an icon before the label.
 * The only state is the final variant field and the static icon cache u0.b_2.a, which variant 9
 * fills on first use; every path returns Unit.INSTANCE.
 */
package app.playback;

import java.util.List;

import com.app.mlounge.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import app.ui2.UiHelpers;
import skin.ThemeColors;
import y0.b6_2;
import y0.h4_2;
import y0.p6_2;
import y0.q6_2;

/**
 * Implements the raw Function3, so all three arguments arrive as Object and each case casts them
 * itself. A caller must pass, in order, the object that the case casts to a0.c2_2, d0.j or c0.c_2,
 * then the b1.u_2 composer, then a Number. Any other types make the casts throw
 * ClassCastException.
 */
public final class ContentSlot implements Function3 {
    /**
     * Set once in the constructor and never changed, so a given instance always takes the same
     * branch. Any value outside 0 to 28, including negatives, reaches the default branch.
     */
    public final int variant;

    public ContentSlot(int i) {
        this.variant = i;
    }

    // Each variant renders the content of a different button, label or placeholder.
    // The (flags & 17) != 16 check lets the composer skip work when nothing changed.
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // For example, variant 13 shows R.string.action_cancel in the accent color, and variant 29
        // or -1 falls through to default and shows R.string.action_ok.
        switch (this.variant) {
            case 0:
                b1.u_2 composer = (b1.u_2) obj2;
                // intValue() accepts any Number. With flags 17, iIntValue & 1 is 1 and (17 & 17)
                // != 16 is true, so the body runs; with flags 16 the second test is false and only
                // V() runs. The getClass call that follows uses the cast first argument only to
                // fail fast: it throws NullPointerException on null and ClassCastException on a
                // wrong type.
                int iIntValue = ((Number) obj3).intValue();
                ((a0.c2_2) obj).getClass();
                if (composer.S(iIntValue & 1, (iIntValue & 17) != 16)) {
                    // Only the label and the accent color are set. In this class, 262138 as the
                    // last integer appears wherever a color is passed, and 262142 where the color
                    // is left at 0L, so change the two together.
                    b6_2.b(u2.e_2.m(R.string.player_reset, composer), null, ThemeColors.getColors().accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    // Reached when the flag test is false. Nothing is emitted, and the method
                    // still returns Unit.INSTANCE.
                    composer.V();
                }
                return Unit.INSTANCE;
            case 1:
                b1.u_2 composer2 = (b1.u_2) obj2;
                int iIntValue2 = ((Number) obj3).intValue();
                ((a0.c2_2) obj).getClass();
                if (composer2.S(iIntValue2 & 1, (iIntValue2 & 17) != 16)) {
                    // Same layout as variant 0, but it uses action_delete and the error color.
                    b6_2.b(u2.e_2.m(R.string.action_delete, composer2), null, ThemeColors.getColors().error, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262138);
                } else {
                    composer2.V();
                }
                return Unit.INSTANCE;
            case 2:
                b1.u_2 composer3 = (b1.u_2) obj2;
                int iIntValue3 = ((Number) obj3).intValue();
                ((a0.c2_2) obj).getClass();
                if (composer3.S(iIntValue3 & 1, (iIntValue3 & 17) != 16)) {
                    // Variants 2 to 5 pass 0L where the others pass a ThemeColors color, and they
                    // use 262142 rather than 262138.
                    b6_2.b(u2.e_2.m(R.string.profile_create_local, composer3), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                } else {
                    composer3.V();
                }
                return Unit.INSTANCE;
            case 3:
                b1.u_2 composer4 = (b1.u_2) obj2;
                int iIntValue4 = ((Number) obj3).intValue();
                ((a0.c2_2) obj).getClass();
                if (composer4.S(iIntValue4 & 1, (iIntValue4 & 17) != 16)) {
                    b6_2.b(u2.e_2.m(R.string.profile_signin_title, composer4), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                } else {
                    composer4.V();
                }
                return Unit.INSTANCE;
            case 4:
                b1.u_2 composer5 = (b1.u_2) obj2;
                int iIntValue5 = ((Number) obj3).intValue();
                ((a0.c2_2) obj).getClass();
                if (composer5.S(iIntValue5 & 1, (iIntValue5 & 17) != 16)) {
                    b6_2.b(u2.e_2.m(R.string.profile_create_account, composer5), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262142);
                } else {
                    composer5.V();
                }
                return Unit.INSTANCE;
            case 5:
                b1.u_2 composer6 = (b1.u_2) obj2;
                int iIntValue6 = ((Number) obj3).intValue();
                ((a0.c2_2) obj).getClass();
                if (composer6.S(iIntValue6 & 1, (iIntValue6 & 17) != 16)) {
                    // R.string.action_cancel appears in many variants that differ only in color.
                    // Variant 5 uses 0L, variants 13, 14, 15, 17, 27 and 28 use accent, variants
                    // 18, 21, 25 and 26 use muted, and variant 23 uses a computed color. Editing
                    // one variant leaves the others unchanged.
                    b6_2.b(u2.e_2.m(R.string.action_cancel, composer6), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 262142);
                } else {
                    composer6.V();
                }
                return Unit.INSTANCE;
            case 6:
                b1.u_2 composer7 = (b1.u_2) obj2;
                int iIntValue7 = ((Number) obj3).intValue();
                ((d0.j) obj).getClass();
                if (composer7.S(iIntValue7 & 1, (iIntValue7 & 17) != 16)) {
                    // The modifier is built inside out: a0.f2_2.f with 1.0f is applied to
                    // p1.o_2.b, then a0.c_2.q wraps it with 16. Variant 16 repeats this
                    // construction with 32.
                    p1.r_2 modifierQ = a0.c_2.q(a0.f2_2.f(p1.o_2.b, 1.0f), 16);
                    m2.v0 measurePolicyD = a0.r_2.d(p1.c_2.e, false);
                    // Long.hashCode folds the 64-bit T into an int as (int)(T ^ (T >>> 32)). For
                    // example, T = 0x100000002 gives 2 ^ 1 = 3.
                    int iHashCode = Long.hashCode(composer7.T);
                    j1.t_2 compositionContextL = composer7.l();
                    p1.r_2 modifierC = p1.a_2.c(composer7, modifierQ);
                    o2.j.t.getClass();
                    o2.h_2 composeNode = o2.i_2.b;
                    composer7.d0();
                    // Reads the composer's S field, which is separate from the S(...) method used
                    // in the flag test. Depending on it, either k(composeNode) or m0() runs, never
                    // both.
                    if (composer7.S) {
                        composer7.k(composeNode);
                    } else {
                        composer7.m0();
                    }
                    // The five b1.k_2 calls go in this fixed order: measurePolicyD,
                    // compositionContextL, iHashCode, a call with no value, and then modifierC.
                    // They use the o2.i_2 entries f, e, g, h and d. Variant 16 uses the same
                    // sequence.
                    b1.k_2.r(composer7, measurePolicyD, o2.i_2.f);
                    b1.k_2.r(composer7, compositionContextL, o2.i_2.e);
                    b1.k_2.l(composer7, iHashCode, o2.i_2.g);
                    b1.k_2.o(composer7, o2.i_2.h);
                    b1.k_2.r(composer7, modifierC, o2.i_2.d);
                    // The only child here is h4_2.a, with a modifier built from 24 and the accent
                    // color, plus the constants 6 and 60.
                    h4_2.a(a0.f2_2.n(p1.o_2.b, 24), ThemeColors.getColors().accent, 0.0f, 0L, 0, 0.0f, composer7, 6, 60);
                    // Pairs with the d0() call above. The child sits between them, and any child
                    // added to this variant belongs there too.
                    composer7.p(true);
                } else {
                    composer7.V();
                }
                return Unit.INSTANCE;
            case 7:
                b1.u_2 composer8 = (b1.u_2) obj2;
                int iIntValue8 = ((Number) obj3).intValue();
                ((a0.c2_2) obj).getClass();
                if (composer8.S(iIntValue8 & 1, (iIntValue8 & 17) != 16)) {
                    // Variants 7 and 8 also pass d3.k_2.x as the fifth argument, together with
                    // 1572864 and 262074. They differ only in the string and in accent versus
                    // muted.
                    b6_2.b(u2.e_2.m(R.string.svc_open_auth_page, composer8), null, ThemeColors.getColors().accent, 0L, d3.k_2.x, 0L, null, 0L, 0, false, 0, 0, null, composer8, 1572864, 0, 262074);
                } else {
                    composer8.V();
                }
                return Unit.INSTANCE;
            case 8:
                b1.u_2 composer9 = (b1.u_2) obj2;
                int iIntValue9 = ((Number) obj3).intValue();
                ((a0.c2_2) obj).getClass();
                if (composer9.S(iIntValue9 & 1, (iIntValue9 & 17) != 16)) {
                    b6_2.b(u2.e_2.m(R.string.svc_cancel_upper, composer9), null, ThemeColors.getColors().muted, 0L, d3.k_2.x, 0L, null, 0L, 0, false, 0, 0, null, composer9, 1572864, 0, 262074);
                } else {
                    composer9.V();
                }
                return Unit.INSTANCE;
            case 9:
                b1.u_2 composer10 = (b1.u_2) obj2;
                int iIntValue10 = ((Number) obj3).intValue();
                ((a0.c2_2) obj).getClass();
                if (composer10.S(iIntValue10 & 1, (iIntValue10 & 17) != 16)) {
                    // The logout icon is built once and cached.
                    c2.f_2 imageVectorA = u0.b_2.a;
                    // The static field is shared by all ContentSlot instances, and the null test
                    // is its only guard. Whatever vector is stored there is what variant 9 draws
                    // from then on.
                    if (imageVectorA == null) {
                        // The builder gets the name string, the 24.0f sizes and the remaining
                        // constants once. The brush and path are then added before b() produces
                        // the vector.
                        c2.e_2 imageVectorBuilder = new c2.e_2("AutoMirrored.Filled.Logout", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        List list = c2.j0_2.a;
                        w1.t0_2 solidBrush = new w1.t0_2(w1.u_2.b);
                        c2.g_2 pathBuilder = new c2.g_2(0);
                        // These calls run in sequence on one pathBuilder, and the numbers together
                        // define the icon's shape. Changing or reordering any of them changes the
                        // cached icon for every variant-9 slot built later.
                        pathBuilder.q(17.0f, 7.0f);
                        pathBuilder.p(-1.41f, 1.41f);
                        pathBuilder.o(18.17f, 11.0f);
                        pathBuilder.m(8.0f);
                        pathBuilder.u(2.0f);
                        pathBuilder.n(10.17f);
                        pathBuilder.p(-2.58f, 2.58f);
                        pathBuilder.o(17.0f, 17.0f);
                        pathBuilder.p(5.0f, -5.0f);
                        pathBuilder.h();
                        pathBuilder.q(4.0f, 5.0f);
                        pathBuilder.n(8.0f);
                        pathBuilder.t(3.0f);
                        pathBuilder.m(4.0f);
                        pathBuilder.j(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder.u(14.0f);
                        pathBuilder.j(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.n(8.0f);
                        pathBuilder.u(-2.0f);
                        pathBuilder.m(4.0f);
                        pathBuilder.t(5.0f);
                        pathBuilder.h();
                        // Attaches pathBuilder.b with solidBrush to imageVectorBuilder. This must
                        // happen before b(), because b() creates the vector that gets cached.
                        c2.e_2.a(imageVectorBuilder, pathBuilder.b, 0, solidBrush);
                        imageVectorA = imageVectorBuilder.b();
                        u0.b_2.a = imageVectorA;
                    }
                    // Reads the error color once for the icon. The label below reads the error
                    // color again on its own.
                    long j = ThemeColors.getColors().error;
                    c2.f_2 imageVector = imageVectorA;
                    // The icon gets a modifier built from 18 and the constant 432. Then a0.c_2.d
                    // runs with a value built from 4, and only after that comes the text.
                    y0.k1_2.b(imageVector, null, a0.f2_2.n(p1.o_2.b, 18), j, composer10, 432, 0);
                    a0.c_2.d(composer10, a0.f2_2.r(p1.o_2.b, 4));
                    b6_2.b(u2.e_2.m(R.string.svc_logout, composer10), null, ThemeColors.getColors().error, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 0, 0, 262138);
                } else {
                    composer10.V();
                }
                return Unit.INSTANCE;
            case 10:
                b1.u_2 composer11 = (b1.u_2) obj2;
                int iIntValue11 = ((Number) obj3).intValue();
                ((a0.c2_2) obj).getClass();
                if (composer11.S(iIntValue11 & 1, (iIntValue11 & 17) != 16)) {
                    // Unlike the other text variants, this one passes field l of the p6_2 value
                    // that composer11.j(q6_2.a) returns. It also uses 131066 as the last integer.
                    b6_2.b(u2.e_2.m(R.string.svc_signup_prompt, composer11), null, ThemeColors.getColors().accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((p6_2) composer11.j(q6_2.a)).l, composer11, 0, 0, 131066);
                } else {
                    composer11.V();
                }
                return Unit.INSTANCE;
            case 11:
                b1.u_2 composer12 = (b1.u_2) obj2;
                int iIntValue12 = ((Number) obj3).intValue();
                ((a0.c2_2) obj).getClass();
                if (composer12.S(iIntValue12 & 1, (iIntValue12 & 17) != 16)) {
                    // Two a0/p(false) pairs run in sequence. The first pair encloses nothing, and
                    // the string lookup sits inside the second pair, so an added call has to be
                    // placed in the matching pair.
                    composer12.a0(-1605114917);
                    composer12.p(false);
                    composer12.a0(-467417490);
                    String strM = u2.e_2.m(R.string.action_sign_in, composer12);
                    composer12.p(false);
                    b6_2.b(strM, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 0, 0, 262142);
                } else {
                    composer12.V();
                }
                return Unit.INSTANCE;
            case 12:
                b1.u_2 composer13 = (b1.u_2) obj2;
                int iIntValue13 = ((Number) obj3).intValue();
                ((a0.c2_2) obj).getClass();
                if (composer13.S(iIntValue13 & 1, (iIntValue13 & 17) != 16)) {
                    // An accent label for R.string.set_grant, built like variant 0.
                    b6_2.b(u2.e_2.m(R.string.set_grant, composer13), null, ThemeColors.getColors().accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 0, 0, 262138);
                } else {
                    composer13.V();
                }
                return Unit.INSTANCE;
            case 13:
                b1.u_2 composer14 = (b1.u_2) obj2;
                int iIntValue14 = ((Number) obj3).intValue();
                ((a0.c2_2) obj).getClass();
                if (composer14.S(iIntValue14 & 1, (iIntValue14 & 17) != 16)) {
                    // Variants 13, 14, 15, 17, 27 and 28 all produce this same accent
                    // R.string.action_cancel label.
                    b6_2.b(u2.e_2.m(R.string.action_cancel, composer14), null, ThemeColors.getColors().accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 0, 0, 262138);
                } else {
                    composer14.V();
                }
                return Unit.INSTANCE;
            case 14:
                b1.u_2 composer15 = (b1.u_2) obj2;
                int iIntValue15 = ((Number) obj3).intValue();
                ((a0.c2_2) obj).getClass();
                if (composer15.S(iIntValue15 & 1, (iIntValue15 & 17) != 16)) {
                    b6_2.b(u2.e_2.m(R.string.action_cancel, composer15), null, ThemeColors.getColors().accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 0, 0, 262138);
                } else {
                    composer15.V();
                }
                return Unit.INSTANCE;
            case 15:
                b1.u_2 composer16 = (b1.u_2) obj2;
                int iIntValue16 = ((Number) obj3).intValue();
                ((a0.c2_2) obj).getClass();
                if (composer16.S(iIntValue16 & 1, (iIntValue16 & 17) != 16)) {
                    b6_2.b(u2.e_2.m(R.string.action_cancel, composer16), null, ThemeColors.getColors().accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 0, 0, 262138);
                } else {
                    composer16.V();
                }
                return Unit.INSTANCE;
            case 16:
                b1.u_2 composer17 = (b1.u_2) obj2;
                int iIntValue17 = ((Number) obj3).intValue();
                ((c0.c_2) obj).getClass();
                if (composer17.S(iIntValue17 & 1, (iIntValue17 & 17) != 16)) {
                    // Same node setup as variant 6, but the modifier is wrapped with 32 instead of
                    // 16. The first argument here is cast to c0.c_2 rather than d0.j.
                    p1.r_2 modifierQ2 = a0.c_2.q(a0.f2_2.f(p1.o_2.b, 1.0f), 32);
                    m2.v0 measurePolicyD2 = a0.r_2.d(p1.c_2.e, false);
                    int iHashCode2 = Long.hashCode(composer17.T);
                    j1.t_2 compositionContextL2 = composer17.l();
                    p1.r_2 modifierC2 = p1.a_2.c(composer17, modifierQ2);
                    o2.j.t.getClass();
                    o2.h_2 composeNode2 = o2.i_2.b;
                    composer17.d0();
                    if (composer17.S) {
                        composer17.k(composeNode2);
                    } else {
                        composer17.m0();
                    }
                    b1.k_2.r(composer17, measurePolicyD2, o2.i_2.f);
                    b1.k_2.r(composer17, compositionContextL2, o2.i_2.e);
                    b1.k_2.l(composer17, iHashCode2, o2.i_2.g);
                    b1.k_2.o(composer17, o2.i_2.h);
                    b1.k_2.r(composer17, modifierC2, o2.i_2.d);
                    // This is the only variant that sets the fourth argument, which is
                    // UiHelpers.packInt(14). It uses w1.u_2.c(0.5f, w1.u_2.d) as its color and
                    // 24960 and 262122 as its integers.
                    b6_2.b(u2.e_2.m(R.string.set_empty_folder, composer17), null, w1.u_2.c(0.5f, w1.u_2.d), UiHelpers.packInt(14), null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 24960, 0, 262122);
                    composer17.p(true);
                } else {
                    composer17.V();
                }
                return Unit.INSTANCE;
            case 17:
                b1.u_2 composer18 = (b1.u_2) obj2;
                int iIntValue18 = ((Number) obj3).intValue();
                ((a0.c2_2) obj).getClass();
                if (composer18.S(iIntValue18 & 1, (iIntValue18 & 17) != 16)) {
                    b6_2.b(u2.e_2.m(R.string.action_cancel, composer18), null, ThemeColors.getColors().accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 0, 0, 262138);
                } else {
                    composer18.V();
                }
                return Unit.INSTANCE;
            case 18:
                b1.u_2 composer19 = (b1.u_2) obj2;
                int iIntValue19 = ((Number) obj3).intValue();
                ((a0.c2_2) obj).getClass();
                if (composer19.S(iIntValue19 & 1, (iIntValue19 & 17) != 16)) {
                    // Variants 18, 21, 25 and 26 all produce this same muted
                    // R.string.action_cancel label.
                    b6_2.b(u2.e_2.m(R.string.action_cancel, composer19), null, ThemeColors.getColors().muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 0, 0, 262138);
                } else {
                    composer19.V();
                }
                return Unit.INSTANCE;
            case 19:
                b1.u_2 composer20 = (b1.u_2) obj2;
                int iIntValue20 = ((Number) obj3).intValue();
                ((a0.c2_2) obj).getClass();
                if (composer20.S(iIntValue20 & 1, (iIntValue20 & 17) != 16)) {
                    // u2.e_2.d() is called on every pass. Unlike variant 9, there is no
                    // null-checked cache here.
                    c2.f_2 imageVector2 = u2.e_2.d();
                    long j2 = ThemeColors.getColors().accent;
                    c2.f_2 imageVector3 = imageVector2;
                    y0.k1_2.b(imageVector3, null, a0.f2_2.n(p1.o_2.b, 18), j2, composer20, 432, 0);
                    a0.c_2.d(composer20, a0.f2_2.r(p1.o_2.b, 4));
                    // As in variant 9, the icon comes first, then the call built with 4, then the
                    // label, and both use one theme color, accent here.
                    b6_2.b(u2.e_2.m(R.string.set_select_this_folder, composer20), null, ThemeColors.getColors().accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 0, 0, 262138);
                } else {
                    composer20.V();
                }
                return Unit.INSTANCE;
            case 20:
                b1.u_2 composer21 = (b1.u_2) obj2;
                int iIntValue21 = ((Number) obj3).intValue();
                ((a0.c2_2) obj).getClass();
                if (composer21.S(iIntValue21 & 1, (iIntValue21 & 17) != 16)) {
                    // An accent label for R.string.action_continue.
                    b6_2.b(u2.e_2.m(R.string.action_continue, composer21), null, ThemeColors.getColors().accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 0, 0, 262138);
                } else {
                    composer21.V();
                }
                return Unit.INSTANCE;
            case 21:
                b1.u_2 composer22 = (b1.u_2) obj2;
                int iIntValue22 = ((Number) obj3).intValue();
                ((a0.c2_2) obj).getClass();
                if (composer22.S(iIntValue22 & 1, (iIntValue22 & 17) != 16)) {
                    b6_2.b(u2.e_2.m(R.string.action_cancel, composer22), null, ThemeColors.getColors().muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 0, 0, 262138);
                } else {
                    composer22.V();
                }
                return Unit.INSTANCE;
            case 22:
                b1.u_2 composer23 = (b1.u_2) obj2;
                int iIntValue23 = ((Number) obj3).intValue();
                ((a0.c2_2) obj).getClass();
                if (composer23.S(iIntValue23 & 1, (iIntValue23 & 17) != 16)) {
                    // An accent label for R.string.set_create.
                    b6_2.b(u2.e_2.m(R.string.set_create, composer23), null, ThemeColors.getColors().accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer23, 0, 0, 262138);
                } else {
                    composer23.V();
                }
                return Unit.INSTANCE;
            case 23:
                b1.u_2 composer24 = (b1.u_2) obj2;
                int iIntValue24 = ((Number) obj3).intValue();
                ((a0.c2_2) obj).getClass();
                if (composer24.S(iIntValue24 & 1, (iIntValue24 & 17) != 16)) {
                    // The color is w1.u_2.c(0.7f, w1.u_2.d) instead of a ThemeColors value, and
                    // 384 is passed where most variants pass 0.
                    b6_2.b(u2.e_2.m(R.string.action_cancel, composer24), null, w1.u_2.c(0.7f, w1.u_2.d), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer24, 384, 0, 262138);
                } else {
                    composer24.V();
                }
                return Unit.INSTANCE;
            case 24:
                b1.u_2 composer25 = (b1.u_2) obj2;
                int iIntValue25 = ((Number) obj3).intValue();
                ((a0.c2_2) obj).getClass();
                if (composer25.S(iIntValue25 & 1, (iIntValue25 & 17) != 16)) {
                    // An error-colored label for R.string.skin_delete, built the same way as
                    // variant 1.
                    b6_2.b(u2.e_2.m(R.string.skin_delete, composer25), null, ThemeColors.getColors().error, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer25, 0, 0, 262138);
                } else {
                    composer25.V();
                }
                return Unit.INSTANCE;
            case 25:
                b1.u_2 composer26 = (b1.u_2) obj2;
                int iIntValue26 = ((Number) obj3).intValue();
                ((a0.c2_2) obj).getClass();
                if (composer26.S(iIntValue26 & 1, (iIntValue26 & 17) != 16)) {
                    b6_2.b(u2.e_2.m(R.string.action_cancel, composer26), null, ThemeColors.getColors().muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer26, 0, 0, 262138);
                } else {
                    composer26.V();
                }
                return Unit.INSTANCE;
            case 26:
                b1.u_2 composer27 = (b1.u_2) obj2;
                int iIntValue27 = ((Number) obj3).intValue();
                ((a0.c2_2) obj).getClass();
                if (composer27.S(iIntValue27 & 1, (iIntValue27 & 17) != 16)) {
                    b6_2.b(u2.e_2.m(R.string.action_cancel, composer27), null, ThemeColors.getColors().muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer27, 0, 0, 262138);
                } else {
                    composer27.V();
                }
                return Unit.INSTANCE;
            case 27:
                b1.u_2 composer28 = (b1.u_2) obj2;
                int iIntValue28 = ((Number) obj3).intValue();
                ((a0.c2_2) obj).getClass();
                if (composer28.S(iIntValue28 & 1, (iIntValue28 & 17) != 16)) {
                    b6_2.b(u2.e_2.m(R.string.action_cancel, composer28), null, ThemeColors.getColors().accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer28, 0, 0, 262138);
                } else {
                    composer28.V();
                }
                return Unit.INSTANCE;
            case 28:
                b1.u_2 composer29 = (b1.u_2) obj2;
                int iIntValue29 = ((Number) obj3).intValue();
                ((a0.c2_2) obj).getClass();
                if (composer29.S(iIntValue29 & 1, (iIntValue29 & 17) != 16)) {
                    b6_2.b(u2.e_2.m(R.string.action_cancel, composer29), null, ThemeColors.getColors().accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer29, 0, 0, 262138);
                } else {
                    composer29.V();
                }
                return Unit.INSTANCE;
            // Handles variant 29 and every other value not listed above, so a new variant number
            // that lacks its own case shows R.string.action_ok.
            default:
                b1.u_2 composer30 = (b1.u_2) obj2;
                int iIntValue30 = ((Number) obj3).intValue();
                ((a0.c2_2) obj).getClass();
                if (composer30.S(iIntValue30 & 1, (iIntValue30 & 17) != 16)) {
                    // An accent label for R.string.action_ok, following the same pattern as
                    // variant 0.
                    b6_2.b(u2.e_2.m(R.string.action_ok, composer30), null, ThemeColors.getColors().accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer30, 0, 0, 262138);
                } else {
                    composer30.V();
                }
                return Unit.INSTANCE;
        }
    }
}
