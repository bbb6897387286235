/*
 * Builds the body of one of two colour pickers, chosen by kind: kind 0 lists text colours, and any
 * other value lists background colours. Each branch emits a caption and then a row of swatches. A
 * swatch is marked selected when its ARGB int equals the selected field, and clicking it runs
 * onSelect through a ClickCallback. That callback is reused from composer.P() unless f or d
 * reports a change or P returns b1.p_2.a.
 */
package app.playback;

import android.graphics.Color;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import com.app.mlounge.R;

import y0.b6_2;

public final class PlayerColorPickerContent implements Function3 {
    public final int kind;
    /**
     * Compared by exact int equality, so 0 matches the no-background option and -1 matches the
     * white text option.
     */
    public final int selected;
    public final Function1 onSelect;

    /**
     * The selected value comes first and kind second, unlike the field order.
     */
    public PlayerColorPickerContent(int selected, int kind, Function1 onSelect) {
        this.kind = kind;
        this.selected = selected;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object o1, Object o3, Object o4) {
        switch (kind) {
            case 0:
                {
                    // Text colour choices
                    c0.c_2 scope = (c0.c_2) o1;
                    b1.u_2 composer = (b1.u_2) o3;
                    int changed = (Integer) o4;
                    scope.getClass();
                    // Content is emitted only when S returns true for the low bit of changed and
                    // for the test that bits 0x11 are not 16. Otherwise V is called and nothing is
                    // drawn.
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        b6_2.b(u2.e_2.m(R.string.player_text_color, composer), null, w1.u_2.c(0.7F, w1.u_2.d),
                                ra.a_2.B(13), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
                        // The swatch row spaces its children by 12. It is opened by the d0, k or
                        // m0, and five b1.k_2 setter calls below, which every branch here repeats
                        // in the same order.
                        a0.b2_2 rowPolicy = a0.z1_2.a(a0.i_2.g(12), p1.c_2.j, composer, 6);
                        int keyHash = Long.hashCode(composer.T);
                        j1.t_2 localMap = composer.l();
                        p1.o_2 modifierCompanion = p1.o_2.b;
                        p1.r_2 modifier = p1.a_2.c(composer, modifierCompanion);
                        o2.j.t.getClass();
                        o2.h_2 factory = o2.i_2.b;
                        composer.d0();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.m0();
                        }
                        b1.k_2.r(composer, rowPolicy, o2.i_2.f);
                        b1.k_2.r(composer, localMap, o2.i_2.e);
                        b1.k_2.l(composer, keyHash, o2.i_2.g);
                        b1.k_2.o(composer, o2.i_2.h);
                        b1.k_2.r(composer, modifier, o2.i_2.d);
                        composer.a0(-860516516);
                        // Each entry is an opaque ARGB int; -1 is 0xFFFFFFFF, which is opaque
                        // white, followed by yellow, green and cyan.
                        for (int argb : CollectionsKt.listOf(-1, Color.YELLOW, Color.GREEN, Color.CYAN)) {
                            long color = w1.c0_2.c(argb);
                            boolean isSelected = this.selected == argb;
                            Function1 callback = this.onSelect;
                            // Using | rather than || means both checks always run. The callback is
                            // rebuilt if either reports a change, or if P returns b1.p_2.a.
                            boolean invalid = composer.f(callback) | composer.d(argb);
                            Object onClick = composer.P();
                            if (invalid || onClick == b1.p_2.a) {
                                // Text swatches pass 1 as the ClickCallback's second argument;
                                // background swatches pass 0.
                                onClick = new ClickCallback(argb, 1, callback);
                                composer.j0(onClick);
                            }
                            PlayerUtils.colorSwatch(color, isSelected, (Function0) onClick, composer, 0);
                        }
                        // p(false) follows the a0 call and p(true) follows the d0 call, so they
                        // close in reverse order of opening.
                        composer.p(false);
                        composer.p(true);
                        // A 24-unit spacer follows the text picker, while the background picker
                        // uses 16.
                        a0.c_2.d(composer, a0.f2_2.h(modifierCompanion, 24));
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Background colour choices
                    c0.c_2 scope = (c0.c_2) o1;
                    b1.u_2 composer = (b1.u_2) o3;
                    int changed = (Integer) o4;
                    scope.getClass();
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        String title = u2.e_2.m(R.string.player_bg_color, composer);
                        long titleColor = w1.u_2.c(0.7F, w1.u_2.d);
                        long fontSize = ra.a_2.B(13);
                        // Each option pairs an ARGB int with its label. For example,
                        // Color.argb(128, 0, 0, 0) is 0x80000000, which is black at half alpha,
                        // and Color.argb(160, 50, 50, 50) is 0xA0323232.
                        Pair[] pairs = new Pair[4];
                        b6_2.b(title, null, titleColor, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                                24960, 0, 262122);
                        pairs[0] = TuplesKt.to(Color.argb(128, 0, 0, 0),
                                u2.e_2.m(R.string.player_bg_semi, composer));
                        pairs[1] = TuplesKt.to(Color.argb(255, 0, 0, 0),
                                u2.e_2.m(R.string.player_bg_black, composer));
                        // The no-background entry is stored as the int 0, so a selected value of 0
                        // matches it exactly.
                        pairs[2] = TuplesKt.to(0, u2.e_2.m(R.string.player_bg_none, composer));
                        pairs[3] = TuplesKt.to(Color.argb(160, 50, 50, 50),
                                u2.e_2.m(R.string.player_bg_gray, composer));
                        Iterable options = CollectionsKt.listOf(pairs);
                        a0.b2_2 rowPolicy = a0.z1_2.a(a0.i_2.g(12), p1.c_2.j, composer, 6);
                        int keyHash = Long.hashCode(composer.T);
                        j1.t_2 localMap = composer.l();
                        p1.o_2 modifierCompanion = p1.o_2.b;
                        p1.r_2 modifier = p1.a_2.c(composer, modifierCompanion);
                        o2.j.t.getClass();
                        o2.h_2 factory = o2.i_2.b;
                        composer.d0();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.m0();
                        }
                        b1.k_2.r(composer, rowPolicy, o2.i_2.f);
                        b1.k_2.r(composer, localMap, o2.i_2.e);
                        b1.k_2.l(composer, keyHash, o2.i_2.g);
                        b1.k_2.o(composer, o2.i_2.h);
                        b1.k_2.r(composer, modifier, o2.i_2.d);
                        composer.a0(1228804714);
                        for (Pair pair : (Iterable<Pair>) options) {
                            int argb = ((Number) pair.component1()).intValue();
                            // A value of 0 means no background
                            long color = argb == 0 ? w1.u_2.h : w1.c0_2.c(argb);
                            boolean isSelected = this.selected == argb;
                            Function1 callback = this.onSelect;
                            boolean invalid = composer.f(callback) | composer.d(argb);
                            Object onClick = composer.P();
                            if (invalid || onClick == b1.p_2.a) {
                                onClick = new ClickCallback(argb, 0, callback);
                                composer.j0(onClick);
                            }
                            PlayerUtils.colorSwatch(color, isSelected, (Function0) onClick, composer, 0);
                        }
                        composer.p(false);
                        composer.p(true);
                        a0.c_2.d(composer, a0.f2_2.h(modifierCompanion, 16));
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
