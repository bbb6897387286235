/*
 * Draws a titled pair of action cards on the detail screen, one wired to onWatchClick and one to
 * onDownloadClick. Variant 0 is the outer layer. It passes e5_2.a the theme surface color,
 * h0.f_2.a(16) and, as content, a new instance of this class with variant 1 and the same title and
 * callbacks. Variant 1 lays out the title, a hint string and a row of two InfoCard calls. Both
 * variants apply the same check on the changed flags before emitting anything.
 */
package app.ui.detail;

import app.callbacks.b2_2;
import app.callbacks.f2_2;
import app.callbacks.h1_2;
import app.callbacks.z1_2;

import app.media.browse.MovieDetailComponents;
import skin.ThemeColors;

import b1.j3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

import mc.p1_2;

import y0.b6_2;
import y0.e5_2;
import y0.p6_2;
import y0.q6_2;

public final class ActionButtonsContent implements Function2 {
    public final int variant;
    public final Function0 onDownloadClick;
    public final Function0 onWatchClick;
    public final String title;

    /**
     * The argument order differs from the field order. The first Function0 becomes onWatchClick
     * and the second becomes onDownloadClick. i picks the branch in invoke: 0 gives the wrapper
     * and any other value gives the card layout.
     */
    public ActionButtonsContent(String str, Function0 function0, Function0 function02, int i) {
        this.variant = i;
        this.title = str;
        this.onWatchClick = function0;
        this.onDownloadClick = function02;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object $changed) {
        switch (this.variant) {
            case 0:
                b1.u_2 $composer = (b1.u_2) composer;
                int i = (Integer) $changed;
                // Content is built only when S gets bit 0 of the flags and whether the low two
                // bits differ from 2. For example, flags 2 give (0, false) and flags 3 give (1,
                // true). When S returns false, V is called and nothing here runs.
                if ($composer.S(i & 1, (i & 3) != 2)) {
                    // The inner instance is created afresh on every pass, so any change to the
                    // layout belongs in the default branch, not here.
                    e5_2.a(null, h0.f_2.a(16), ThemeColors.getColors().surface, 0L, 0.0f, 0.0f, j1.v_2.c(-190413534, new ActionButtonsContent(this.title, this.onWatchClick, this.onDownloadClick, 1), $composer), $composer, 12582912, 121);
                } else {
                    $composer.V();
                }
                return Unit.INSTANCE;
            default:
                b1.u_2 $composer2 = (b1.u_2) composer;
                int i2 = (Integer) $changed;
                if ($composer2.S(i2 & 1, (i2 & 3) != 2)) {
                    p1.o_2 modifierCompanion = p1.o_2.b;
                    p1.r_2 linePaint2 = a0.c_2.q(modifierCompanion, 24);
                    a0.x_2 measurePolicy = a0.w_2.a(a0.i_2.c, p1.c_2.n, $composer2, 48);
                    // The key hash, local map and materialized modifier are read before d0(),
                    // because they are applied to the node right after the S field chooses between
                    // k(factory) and m0().
                    int compoundKeyHash = Long.hashCode($composer2.T);
                    j1.t_2 currentCompositionLocalMap = $composer2.l();
                    p1.r_2 materializedModifier = p1.a_2.c($composer2, linePaint2);
                    o2.j.t.getClass();
                    o2.h_2 factory = o2.i_2.b;
                    $composer2.d0();
                    if ($composer2.S) {
                        $composer2.k(factory);
                    } else {
                        $composer2.m0();
                    }
                    o2.g_2 setMeasurePolicy = o2.i_2.f;
                    // The setter steps run in this order: measure policy, local map, key hash with
                    // applyKeyHash, then modifier. The row below repeats the same sequence, but
                    // uses r9.c_2.r to fold the key hash and apply steps into one call.
                    b1.k_2.r($composer2, measurePolicy, setMeasurePolicy);
                    o2.g_2 setLocalMap = o2.i_2.e;
                    b1.k_2.r($composer2, currentCompositionLocalMap, setLocalMap);
                    Integer keyHash = compoundKeyHash;
                    o2.g_2 setKeyHash = o2.i_2.g;
                    b1.k_2.l($composer2, keyHash, setKeyHash);
                    o2.d_2 applyKeyHash = o2.i_2.h;
                    b1.k_2.o($composer2, applyKeyHash);
                    o2.g_2 setModifier = o2.i_2.d;
                    b1.k_2.r($composer2, materializedModifier, setModifier);
                    j3_2 localTypography = q6_2.a;
                    z2.m0_2 textStyle = ((p6_2) $composer2.j(localTypography)).h;
                    d3.k_2 bold = d3.k_2.x;
                    long color = ThemeColors.getColors().textPrimary;
                    // The title uses textPrimary, d3.k_2.x and the h style from the typography
                    // read through q6_2.a. The hint uses textSecondary and the l style from the
                    // same source.
                    b6_2.b(this.title, null, color, 0L, bold, 0L, null, 0L, 2, false, 2, 0, textStyle, $composer2, 1572864, 24960, 110522);
                    String hint = p1_2.m(modifierCompanion, 8, $composer2, com.app.mlounge.R.string.detail_choose_action, $composer2);
                    z2.m0_2 textStyle2 = ((p6_2) $composer2.j(localTypography)).l;
                    b6_2.b(hint, null, ThemeColors.getColors().textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, $composer2, 0, 0, 131066);
                    a0.c_2.d($composer2, f2_2.h(modifierCompanion, 20));
                    p1.r_2 linePaint3 = f2_2.f(modifierCompanion, 1.0f);
                    // The row reuses the factory and the setter objects fetched for the outer
                    // node. It is measured by z1_2.a with a0.i_2.g(12) and built on f2_2.f with
                    // 1.0f.
                    b2_2 rowMeasurePolicy = z1_2.a(a0.i_2.g(12), p1.c_2.j, $composer2, 6);
                    int compoundKeyHash2 = Long.hashCode($composer2.T);
                    j1.t_2 currentCompositionLocalMap2 = $composer2.l();
                    p1.r_2 materializedModifier2 = p1.a_2.c($composer2, linePaint3);
                    $composer2.d0();
                    if ($composer2.S) {
                        $composer2.k(factory);
                    } else {
                        $composer2.m0();
                    }
                    b1.k_2.r($composer2, rowMeasurePolicy, setMeasurePolicy);
                    b1.k_2.r($composer2, currentCompositionLocalMap2, setLocalMap);
                    r9.c_2.r(compoundKeyHash2, $composer2, setKeyHash, $composer2, applyKeyHash);
                    b1.k_2.r($composer2, materializedModifier2, setModifier);
                    String watchLabel = u2.e_2.m(com.app.mlounge.R.string.action_watch, $composer2);
                    c2.f_2 icon = te.f_2.h();
                    if (!(1.0f > 0.0d)) {
                        b0.a_2.a("invalid weight; must be greater than zero");
                    }
                    // Each card gets an h1_2 built from 1.0 capped at Float.MAX_VALUE, so both
                    // cards carry the same value, 1.0, with the flag true.
                    h1_2 watchWeight = new h1_2(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true);
                    MovieDetailComponents.InfoCard(watchLabel, icon, this.onWatchClick, watchWeight, false, $composer2, 0, 48);
                    String downloadLabel = u2.e_2.m(com.app.mlounge.R.string.action_download, $composer2);
                    c2.f_2 icon2 = u2.e_2.e();
                    if (!(1.0f > 0.0d)) {
                        b0.a_2.a("invalid weight; must be greater than zero");
                    }
                    h1_2 downloadWeight = new h1_2(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true);
                    MovieDetailComponents.InfoCard(downloadLabel, icon2, this.onDownloadClick, downloadWeight, false, $composer2, 0, 48);
                    // Each d0() above has a matching p(true) here, first the row's and then the
                    // outer one. Dropping or reordering either call unbalances the nested node
                    // sequence.
                    $composer2.p(true);
                    $composer2.p(true);
                } else {
                    $composer2.V();
                }
                return Unit.INSTANCE;
        }
    }
}
