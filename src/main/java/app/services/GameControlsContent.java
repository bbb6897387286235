/*
 * Renders a list of String pairs in the form chosen by kind. Case 0 draws one row per pair inside
 * a padded column, with a divider only between rows. Case 1 passes the list to
 * GameControlsContentKt.GameControls. Any other kind draws each pair with a divider after it, then
 * a game-controls title and body text. Each element must be a Pair of two Strings, or the casts
 * inside the loops throw.
 */
package app.services;

import app.callbacks.b2_2;
import app.callbacks.f2_2;
import app.callbacks.w_2;
import app.callbacks.x_2;
import app.callbacks.z1_2;

import b1.j3_2;
import b1.u_2;

import com.app.mlounge.R;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import mc.p1_2;

import skin.SkinLayout;
import skin.ThemeColors;

import y0.b6_2;
import y0.p6_2;
import y0.q6_2;

import z2.m0_2;

public final class GameControlsContent implements Function2 {
    public final int kind;
    /**
     * The constructors store the caller's List reference as is, so any change made to that list
     * before the next invoke shows up in what that invoke renders.
     */
    public final List items;

    // Always builds the recomposition case.
    public GameControlsContent(int i, List list) {
        this.kind = 1;
        this.items = list;
    }

    /**
     * The byte is not read and kind comes straight from i: 1 forwards to GameControls, 0 picks the
     * divider-between layout, and any other value picks the title-and-body layout.
     */
    public GameControlsContent(List list, int i, byte b) {
        this.kind = i;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        u_2 composer = (u_2) obj;
        switch (this.kind) {
            case 0: {
                // Content is built unless the low two bits of obj2 equal 2, for example 3 or 1
                // build and 2 does not. When S returns false only V is called.
                if (composer.S(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    List<Pair> list = this.items;
                    p1.o_2 modifierCompanion = p1.o_2.b;
                    p1.r_2 padding = a0.c_2.q(modifierCompanion, 12);
                    x_2 columnPolicy = w_2.a(a0.i_2.c, p1.c_2.m, composer, 0);
                    int hashCode = Long.hashCode(composer.T);
                    j1.t_2 locals = composer.l();
                    p1.r_2 modifier = p1.a_2.c(composer, padding);
                    o2.j.t.getClass();
                    o2.h_2 nodeFactory = o2.i_2.b;
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    b1.k_2.r(composer, columnPolicy, o2.i_2.f);
                    b1.k_2.r(composer, locals, o2.i_2.e);
                    b1.k_2.l(composer, hashCode, o2.i_2.g);
                    b1.k_2.o(composer, o2.i_2.h);
                    b1.k_2.r(composer, modifier, o2.i_2.d);
                    // Opens a keyed group around the whole loop; the matching p(false) follows the
                    // loop, just before p(true) closes the column.
                    composer.a0(-897325170);
                    int i = 0;
                    for (Object next : list) {
                        int i2 = i + 1;
                        if (i < 0) {
                            // i is the index before increment; it turns negative only after
                            // Integer.MAX_VALUE elements, and throwIndexOverflow then stops the
                            // loop.
                            CollectionsKt.throwIndexOverflow();
                        }
                        // A non-Pair element, or a part that is not a String, throws
                        // ClassCastException here.
                        Pair pair = (Pair) next;
                        String component1 = (String) pair.component1();
                        String component2 = (String) pair.component2();
                        p1.r_2 rowModifier = a0.c_2.s(f2_2.f(modifierCompanion, 1.0F), 0.0F, 4, 1);
                        b2_2 rowPolicy = z1_2.a(a0.i_2.f, p1.c_2.j, composer, 6);
                        int hashCode2 = Long.hashCode(composer.T);
                        j1.t_2 rowLocals = composer.l();
                        p1.r_2 rowMaterialized = p1.a_2.c(composer, rowModifier);
                        o2.j.t.getClass();
                        o2.h_2 rowNodeFactory = o2.i_2.b;
                        composer.d0();
                        if (composer.S) {
                            composer.k(rowNodeFactory);
                        } else {
                            composer.m0();
                        }
                        b1.k_2.r(composer, rowPolicy, o2.i_2.f);
                        b1.k_2.r(composer, rowLocals, o2.i_2.e);
                        b1.k_2.l(composer, hashCode2, o2.i_2.g);
                        b1.k_2.o(composer, o2.i_2.h);
                        b1.k_2.r(composer, rowMaterialized, o2.i_2.d);
                        j3_2 typographyLocal = q6_2.a;
                        m0_2 textStyle = ((p6_2) composer.j(typographyLocal)).l;
                        b6_2.b(component1, null, ThemeColors.getColors().textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131066);
                        m0_2 textStyle2 = ((p6_2) composer.j(typographyLocal)).l;
                        // Value is drawn in textPrimary with weight d3.k_2.v and flag 1572864,
                        // next to the label drawn in textSecondary.
                        b6_2.b(component2, null, ThemeColors.getColors().textPrimary, 0L, d3.k_2.v, 0L, null, 0L, 0, false, 0, 0, textStyle2, composer, 1572864, 0, 131002);
                        composer.p(true);
                        // Divider only when i is below the last index: for three pairs, dividers
                        // follow indices 0 and 1 but not 2. An empty list leaves the column empty.
                        if (i < CollectionsKt.getLastIndex(list)) {
                            // Each branch opens its own keyed group and closes it with p(false),
                            // so the a0 and p calls stay paired whichever way the test goes.
                            composer.a0(-2016774348);
                            // Under the ARCTIC_ZEPHYR style the divider uses w1.u_2.h; any other
                            // style derives it from the outline colour with 0.3F.
                            long dividerColor = ThemeColors.style == SkinLayout.ARCTIC_ZEPHYR ? w1.u_2.h : w1.u_2.c(0.3F, ThemeColors.getColors().outline);
                            y0.n_2.d(a0.c_2.s(modifierCompanion, 0.0F, 2, 1), 0.0F, dividerColor, composer, 6, 2);
                            composer.p(false);
                        } else {
                            composer.a0(-2016595044);
                            composer.p(false);
                        }
                        i = i2;
                    }
                    composer.p(false);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 1:
                ((Number) obj2).intValue();
                // Forwards the list unchanged; obj2 is unboxed but GameControls receives
                // b1.k_2.v(1) as its flag.
                GameControlsContentKt.GameControls(this.items, composer, b1.k_2.v(1));
                return Unit.INSTANCE;
            default: {
                // Same low-bit test as case 0: a value of 2 in the low two bits skips to V.
                if (composer.S(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    x_2 columnPolicy = w_2.a(a0.i_2.c, p1.c_2.m, composer, 0);
                    int hashCode = Long.hashCode(composer.T);
                    j1.t_2 locals = composer.l();
                    p1.o_2 modifierCompanion = p1.o_2.b;
                    p1.r_2 modifier = p1.a_2.c(composer, modifierCompanion);
                    o2.j.t.getClass();
                    o2.h_2 nodeFactory = o2.i_2.b;
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    b1.k_2.r(composer, columnPolicy, o2.i_2.f);
                    b1.k_2.r(composer, locals, o2.i_2.e);
                    b1.k_2.l(composer, hashCode, o2.i_2.g);
                    b1.k_2.o(composer, o2.i_2.h);
                    b1.k_2.r(composer, modifier, o2.i_2.d);
                    List<Pair> list = this.items;
                    // Key/value rows, each followed by a divider, then the controls description.
                    if (!list.isEmpty()) {
                        // Two groups open when rows exist; the inner one closes right after the
                        // loop and the outer one after the 16-unit spacer.
                        composer.a0(15534995);
                        composer.a0(-1939160598);
                        for (Pair pair : list) {
                            String label = (String) pair.component1();
                            String value = (String) pair.component2();
                            p1.r_2 rowModifier = a0.c_2.s(f2_2.f(modifierCompanion, 1.0F), 0.0F, 4, 1);
                            b2_2 rowPolicy = z1_2.a(a0.i_2.f, p1.c_2.j, composer, 6);
                            int hashCode2 = Long.hashCode(composer.T);
                            j1.t_2 rowLocals = composer.l();
                            p1.r_2 rowMaterialized = p1.a_2.c(composer, rowModifier);
                            o2.j.t.getClass();
                            o2.h_2 rowNodeFactory = o2.i_2.b;
                            composer.d0();
                            if (composer.S) {
                                composer.k(rowNodeFactory);
                            } else {
                                composer.m0();
                            }
                            b1.k_2.r(composer, rowPolicy, o2.i_2.f);
                            b1.k_2.r(composer, rowLocals, o2.i_2.e);
                            b1.k_2.l(composer, hashCode2, o2.i_2.g);
                            b1.k_2.o(composer, o2.i_2.h);
                            b1.k_2.r(composer, rowMaterialized, o2.i_2.d);
                            j3_2 typographyLocal = q6_2.a;
                            // Label and value both use typography entry k; the label is drawn in
                            // textTertiary and the value in textPrimary.
                            m0_2 labelStyle = ((p6_2) composer.j(typographyLocal)).k;
                            b6_2.b(label, null, ThemeColors.getColors().textTertiary, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0,
                                    131066);
                            m0_2 valueStyle = ((p6_2) composer.j(typographyLocal)).k;
                            b6_2.b(value, null, ThemeColors.getColors().textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, valueStyle, composer, 0, 0,
                                    131066);
                            composer.p(true);
                            // Unlike case 0, a divider in the plain outline colour follows every
                            // row, the last included, whatever the style.
                            long dividerColor = ThemeColors.getColors().outline;
                            y0.n_2.d(a0.c_2.s(modifierCompanion, 0.0F, 2, 1), 0.0F, dividerColor, composer, 6, 2);
                        }
                        composer.p(false);
                        // The spacer is added only when rows exist, so with an empty list the
                        // title sits first in the column.
                        a0.c_2.d(composer, f2_2.h(modifierCompanion, 16));
                        composer.p(false);
                    } else {
                        // An empty list still opens and closes a group with its own key, keeping
                        // the begin and end calls paired.
                        composer.a0(16236525);
                        composer.p(false);
                    }
                    // Title and body are emitted on every building pass, with or without rows
                    // above them.
                    String title = u2.e_2.m(R.string.detail_game_controls, composer);
                    j3_2 typographyLocal = q6_2.a;
                    m0_2 titleStyle = ((p6_2) composer.j(typographyLocal)).h;
                    b6_2.b(title, null, ThemeColors.getColors().textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
                    // body comes from p1_2.m, which also receives the modifier and the value 8
                    // along with the resource id.
                    String body = p1_2.m(modifierCompanion, 8, composer, R.string.detail_game_controls_body, composer);
                    m0_2 bodyStyle = ((p6_2) composer.j(typographyLocal)).k;
                    b6_2.b(body, null, ThemeColors.getColors().textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                    // Closes the outer column opened at the start of this case.
                    composer.p(true);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
