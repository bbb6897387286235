/*
 * Produces composable content in one of two modes fixed by the constructor. The list constructor
 * (id 0) lays out a column containing one row per (float value, String label) pair. Each row gets
 * a click handler and a second control, both built from onSelect and that row's value, followed by
 * the label in the theme text color; a row counts as selected when its value equals threshold. The
 * other constructor (id 1) instead passes threshold, onSelect and a dismiss callback to
 * ToggleRow.FloatOptionDialog.
 */
package app.settings;

import app.callbacks.b2_2;
import app.callbacks.f2_2;
import app.callbacks.z1_2;

import app.playback.SliderStepAction;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import skin.ThemeColors;

import u.u1_2;

import y0.b6_2;
import y0.k4_2;
import y0.p6_2;
import y0.q6_2;

public final class SubtitleListContent implements Function2 {
    public final int $classId;
    public final float $threshold;
    public final Function1 $onSelect;
    /**
     * Under id 0 this holds the List of pairs; under id 1 it holds the dismiss Function0. invoke
     * casts it according to the id.
     */
    public final Object $items;

    public SubtitleListContent(float threshold, Function1 onSelect, Function0 onDismiss, int flags) {
        this.$classId = 1;
        this.$threshold = threshold;
        this.$onSelect = onSelect;
        this.$items = onDismiss;
    }

    public SubtitleListContent(List items, Function1 onSelect, float threshold) {
        this.$classId = 0;
        this.$items = items;
        this.$onSelect = onSelect;
        this.$threshold = threshold;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.$classId) {
            case 0: {
                // Every element must be a kotlin Pair of a Number and a String; anything else
                // throws ClassCastException inside the loop.
                Iterable items = (List) this.$items;
                b1.u_2 composer = (b1.u_2) composerArg;
                int changed = (Integer) changedArg;
                // The second argument is false only when the low two bits equal 2. For example,
                // changed = 6 gives 6 & 3 = 2, so false, while 0, 1 and 3 give true; when the
                // whole check fails, V() runs and nothing is laid out.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    u1_2 scrollState = u.n_2.l(composer);
                    p1.o_2 companion = p1.o_2.b;
                    p1.r_2 scrollModifier = u.n_2.m(companion, scrollState, true);
                    a0.x_2 columnPolicy = a0.w_2.a(a0.i_2.c, p1.c_2.m, composer, 0);
                    int keyHash = Long.hashCode(composer.T);
                    j1.t_2 localMap = composer.l();
                    p1.r_2 materialized = p1.a_2.c(composer, scrollModifier);
                    o2.j.t.getClass();
                    o2.h_2 nodeFactory = o2.i_2.b;
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    }
                    else {
                        composer.m0();
                    }

                    b1.k_2.r(composer, columnPolicy, o2.i_2.f);
                    b1.k_2.r(composer, localMap, o2.i_2.e);
                    b1.k_2.l(composer, keyHash, o2.i_2.g);
                    b1.k_2.o(composer, o2.i_2.h);
                    b1.k_2.r(composer, materialized, o2.i_2.d);
                    // The a0 call here, together with the column's d0, is balanced by p(false) and
                    // p(true) after the loop. Each row likewise pairs its own d0 with p(true), so
                    // these calls must stay in this order.
                    composer.a0(-594663720);
                    // One row per option: radio button followed by its label.
                    for (Pair pair : (Iterable<Pair>) items) {
                        float value = ((Number) pair.component1()).floatValue();
                        String label = (String) pair.component2();
                        p1.r_2 fillModifier = f2_2.f(companion, 1.0F);
                        Function1 onSelect = this.$onSelect;
                        // The bitwise | evaluates both f and c even when the first is already
                        // true. A new handler is stored through j0 only when one of them reports a
                        // change or P returns the b1.p_2.a marker; otherwise the stored object is
                        // reused.
                        boolean invalid = composer.f(onSelect) | composer.c(value);
                        Object remembered = composer.P();
                        b1.g_2 empty = b1.p_2.a;
                        if (invalid || remembered == empty) {
                            // Mode 2 is used for the whole row's handler, and mode 3 for the
                            // separate control built below. Both capture the same onSelect and
                            // value.
                            remembered = new SliderStepAction(onSelect, value, 2);
                            composer.j0(remembered);
                        }

                        p1.r_2 rowModifier = a0.c_2.r(u.x_2.c(fillModifier, false, null, (Function0) remembered, 15), 4, 12);
                        b2_2 rowPolicy = z1_2.a(a0.i_2.a, p1.c_2.k, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.T);
                        j1.t_2 rowLocalMap = composer.l();
                        p1.r_2 rowMaterialized = p1.a_2.c(composer, rowModifier);
                        o2.j.t.getClass();
                        o2.h_2 rowFactory = o2.i_2.b;
                        composer.d0();
                        if (composer.S) {
                            composer.k(rowFactory);
                        }
                        else {
                            composer.m0();
                        }

                        b1.k_2.r(composer, rowPolicy, o2.i_2.f);
                        b1.k_2.r(composer, rowLocalMap, o2.i_2.e);
                        b1.k_2.l(composer, rowKeyHash, o2.i_2.g);
                        b1.k_2.o(composer, o2.i_2.h);
                        b1.k_2.r(composer, rowMaterialized, o2.i_2.d);
                        // This is exact float equality. A threshold of 1.0 marks the row with
                        // value 1.0, but a threshold of 1.05 leaves every row unselected.
                        boolean selected = this.$threshold == value;
                        boolean invalidClick = composer.f(onSelect) | composer.c(value);
                        Object rememberedClick = composer.P();
                        if (invalidClick || rememberedClick == empty) {
                            rememberedClick = new SliderStepAction(onSelect, value, 3);
                            composer.j0(rememberedClick);
                        }

                        // The control's colors come from the theme's settings and muted entries.
                        // They are read from ThemeColors on each composition.
                        k4_2.a(selected, (Function0) rememberedClick, null, false, y0.n_2.o(ThemeColors.getColors().settings, ThemeColors.getColors().muted, composer), composer, 0);
                        a0.c_2.d(composer, f2_2.r(companion, 8));
                        z2.m0_2 textStyle = ((p6_2) composer.j(q6_2.a)).k;
                        b6_2.b(label, null, ThemeColors.getColors().text, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131066);
                        // This closes the row opened by its d0 call above. Leaving it out would
                        // leave the next row nested inside this one.
                        composer.p(true);
                    }

                    composer.p(false);
                    composer.p(true);
                }
                else {
                    composer.V();
                }

                return Unit.INSTANCE;
            }
            default: {
                Function0 onDismiss = (Function0) this.$items;
                b1.u_2 composer = (b1.u_2) composerArg;
                ((Integer) changedArg).getClass();
                // As in the list branch, changedArg is only type-checked. The flags passed on are
                // computed from the constant 385.
                int updatedChanged = b1.k_2.v(385);
                ToggleRow.FloatOptionDialog(this.$threshold, this.$onSelect, onDismiss, composer, updatedChanged);
                return Unit.INSTANCE;
            }
        }
    }
}
