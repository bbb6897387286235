/*
 * Implements a two-argument Kotlin function over an AppLanguage, a dismiss callback and a select
 * callback. Mode 0 builds a panel inline: an outer box holding a column with the settings_language
 * title and a bordered close button that runs onDismiss. After that column comes an rd.g_2.b list
 * whose builder is an ActionDispatcher over the language and onSelect. The other mode forwards the
 * same three values to ObjectFlowContinuation5.LanguageDialog. Each of the three d0 calls in mode
 * 0 is later matched by a p(true), innermost first, and that nesting decides where each child
 * lands.
 */
package app.alnezo.screen;

import app.callbacks.b2_2;
import app.callbacks.f2_2;
import app.callbacks.h1_2;
import app.callbacks.t1_2;
import app.callbacks.z1_2;

import app.net.AppLanguage;
import app.playback.DispatchAction;
import app.state.ActionDispatcher;
import skin.ThemeColors;
import icons.CloseIcon;
import app.util2.LayoutUtils;

import b1.i3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

import y0.b6_2;
import y0.k1_2;
import y0.p6_2;
import y0.q6_2;

public final class SettingsLanguageLambda implements Function2 {
    /**
     * 0 builds the panel content directly; any other value delegates to LanguageDialog.
     */
    public final int mode;
    public final AppLanguage language;
    public final Function0 onDismiss;
    public final Function1 onSelect;

    // the last argument is not used
    public SettingsLanguageLambda(AppLanguage language, Function0 onDismiss, Function1 onSelect, int mode) {
        this.mode = 1;
        this.language = language;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
    }

    /**
     * The only constructor that yields mode 0. Its parameter order is (language, onSelect,
     * onDismiss), unlike the other constructor.
     */
    public SettingsLanguageLambda(AppLanguage appLanguage, Function1 function1, Function0 function0) {
        this.mode = 0;
        this.language = appLanguage;
        this.onSelect = function1;
        this.onDismiss = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                b1.u_2 $composer = (b1.u_2) obj;
                int $dirty = ((Integer) obj2).intValue();
                if ($composer.S(($dirty & 1) != 0 ? 1 : 0, ($dirty & 3) != 2)) {
                    p1.o_2 modifierCompanion = p1.o_2.b;
                    // The outer modifier chain applies f2_2.f with 0.6, then f2_2.c with 0.85,
                    // clips through t1.h_2.b with h0.f_2.a(16f), and finally applies the theme
                    // surface colour via u.n_2.f.
                    p1.r_2 backgroundModifier = u.n_2.f(t1.h_2.b(f2_2.c(f2_2.f(modifierCompanion, 0.6f), 0.85f), h0.f_2.a(16f)), ThemeColors.getColors().surface, w1.c0_2.b);
                    a0.x_2 boxMeasurePolicy = a0.w_2.a(a0.i_2.c, p1.c_2.m, $composer, 0);
                    // The hash, local map and composed modifier are captured before d0 and written
                    // afterwards through b1.k_2.r, b1.k_2.l and b1.k_2.o with the o2.i_2
                    // accessors. The column and the close button repeat this sequence, with
                    // r9.c_2.r taking the place of the hash and getter writes.
                    int rawCompositeKeyHash = Long.hashCode($composer.T);
                    j1.t_2 localMap = $composer.l();
                    p1.r_2 modifierComposed = p1.a_2.c($composer, backgroundModifier);
                    o2.j.t.getClass();
                    o2.h_2 factory$iv = o2.i_2.b;
                    $composer.d0();
                    // Here S is a boolean field, not the S method tested above. True calls
                    // k(factory$iv); false calls m0().
                    if ($composer.S) {
                        $composer.k(factory$iv);
                    } else {
                        $composer.m0();
                    }
                    b1.k_2.r($composer, boxMeasurePolicy, o2.i_2.f);
                    o2.g_2 getter$iv = o2.i_2.e;
                    b1.k_2.r($composer, localMap, getter$iv);
                    o2.g_2 setter$iv = o2.i_2.g;
                    b1.k_2.l($composer, Integer.valueOf(rawCompositeKeyHash), setter$iv);
                    o2.d_2 getter$iv2 = o2.i_2.h;
                    b1.k_2.o($composer, getter$iv2);
                    o2.g_2 $composer2 = o2.i_2.d;
                    b1.k_2.r($composer, modifierComposed, $composer2);
                    p1.r_2 contentModifier = f2_2.f(modifierCompanion, 1.0f);
                    // The column takes the full width through f2_2.f with 1.0, then a0.c_2.t with
                    // 20, 16, 12 and 8.
                    p1.r_2 contentPadding = a0.c_2.t(contentModifier, 20, 16f, 12f, 8f);
                    b2_2 columnMeasurePolicy = z1_2.a(a0.i_2.a, p1.c_2.k, $composer, 48);
                    int rawCompositeKeyHash2 = Long.hashCode($composer.T);
                    j1.t_2 localMap2 = $composer.l();
                    p1.r_2 modifierComposed2 = p1.a_2.c($composer, contentPadding);
                    $composer.d0();
                    if ($composer.S) {
                        $composer.k(factory$iv);
                    } else {
                        $composer.m0();
                    }
                    b1.k_2.r($composer, columnMeasurePolicy, o2.i_2.f);
                    b1.k_2.r($composer, localMap2, getter$iv);
                    r9.c_2.r(rawCompositeKeyHash2, $composer, setter$iv, $composer, getter$iv2);
                    b1.k_2.r($composer, modifierComposed2, $composer2);
                    String title = u2.e_2.m(com.app.alnezo.R.string.settings_language, $composer);
                    z2.m0_2 titleStyle = ((p6_2) $composer.j(q6_2.a)).g;
                    long titleColor = ThemeColors.getColors().onSurface;
                    d3.k_2 fontWeight = d3.k_2.x;
                    float weight = 1.0f;
                    // weight is the constant 1.0, so the error branch is not reached. The value is
                    // then capped at Float.MAX_VALUE and passed to h1_2 with true.
                    if (!(weight > 0.0)) {
                        b0.a_2.a("invalid weight; must be greater than zero");
                    }
                    b6_2.b(title, new h1_2(RangesKt.coerceAtMost(weight, Float.MAX_VALUE), true), titleColor, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, titleStyle, $composer, 1572864, 0, 131000);
                    Object reset$iv$iv = $composer.P();
                    b1.g_2 invalid$iv$iv = b1.p_2.a;
                    // The slot's value is used unless it is the b1.p_2.a marker, in which case
                    // LayoutUtils.createInteractionSource supplies one.
                    y.j interactionSource = (y.j) (reset$iv$iv == invalid$iv$iv ? LayoutUtils.createInteractionSource($composer) : reset$iv$iv);
                    i3_2 observedState = te.b_2.b(interactionSource, $composer, 6);
                    p1.r_2 buttonContent = f2_2.n(modifierCompanion, 36);
                    float f2 = 50;
                    h0.d_2 rect = new h0.d_2(f2);
                    // The clip and the border below both use four equal h0.d_2(50) corners.
                    p1.r_2 clippedButton = t1.h_2.b(buttonContent, new h0.e_2(rect, rect, rect, rect));
                    float borderWidth = 2;
                    // The border colour follows the Boolean observed from the interaction source:
                    // outline when true, w1.u_2.h otherwise.
                    long borderColor = ((Boolean) observedState.getValue()).booleanValue() ? ThemeColors.getColors().outline : w1.u_2.h;
                    h0.d_2 borderCorner = new h0.d_2(f2);
                    p1.r_2 headerModifier = u.n_2.h(clippedButton, borderWidth, borderColor, new h0.e_2(borderCorner, borderCorner, borderCorner, borderCorner));
                    Function0 onDismiss = this.onDismiss;
                    boolean view$iv$iv2 = $composer.f(onDismiss);
                    Object value$iv$iv2 = $composer.P();
                    // The DispatchAction wrapping onDismiss is rebuilt only when onDismiss reports
                    // a change through f, or the slot holds the marker. It becomes the click
                    // handler on the close button's modifier.
                    if (view$iv$iv2 || value$iv$iv2 == invalid$iv$iv) {
                        value$iv$iv2 = new DispatchAction(23, onDismiss);
                        $composer.j0(value$iv$iv2);
                    }
                    p1.r_2 closeModifier = u.n_2.k(u.x_2.b(headerModifier, interactionSource, null, false, null, (Function0) value$iv$iv2, 28), interactionSource, 1);
                    m2.v0 iconMeasurePolicy = a0.r_2.d(p1.c_2.e, false);
                    int rawCompositeKeyHash$iv5 = Long.hashCode($composer.T);
                    j1.t_2 localMap3 = $composer.l();
                    p1.r_2 modifierComposed$iv5 = p1.a_2.c($composer, closeModifier);
                    $composer.d0();
                    if ($composer.S) {
                        $composer.k(factory$iv);
                    } else {
                        $composer.m0();
                    }
                    b1.k_2.r($composer, iconMeasurePolicy, o2.i_2.f);
                    b1.k_2.r($composer, localMap3, getter$iv);
                    r9.c_2.r(rawCompositeKeyHash$iv5, $composer, setter$iv, $composer, getter$iv2);
                    b1.k_2.r($composer, modifierComposed$iv5, $composer2);
                    k1_2.b(CloseIcon.get(), u2.e_2.m(com.app.alnezo.R.string.action_close, $composer), null, ThemeColors.getColors().onSurface, $composer, 0, 4);
                    // The first p(true) closes the close button's node and the second closes the
                    // column. The list below therefore sits in the outer box, which the last
                    // p(true) closes.
                    $composer.p(true);
                    $composer.p(true);
                    a0.f0_2 modifier = f2_2.c;
                    t1_2 contentPadding2 = new t1_2(12f, 8f, 12f, 8f);
                    a0.g_2 verticalArrangement = a0.i_2.g(4);
                    AppLanguage appLanguage = this.language;
                    // The list builder is keyed on the language's ordinal through d and on
                    // onSelect through f. A change to either, or the marker, creates a new
                    // ActionDispatcher.
                    boolean $changed$iv$iv3 = $composer.d(appLanguage.ordinal());
                    Function1 function1 = this.onSelect;
                    boolean $changed$iv$iv4 = $changed$iv$iv3 | $composer.f(function1);
                    Object value$iv$iv3 = $composer.P();
                    if ($changed$iv$iv4 || value$iv$iv3 == invalid$iv$iv) {
                        value$iv$iv3 = new ActionDispatcher(6, appLanguage, function1);
                        $composer.j0(value$iv$iv3);
                    }
                    rd.g_2.b(modifier, null, contentPadding2, verticalArrangement, null, null, false, null, (Function1) value$iv$iv3, $composer, 24966, 490);
                    $composer.p(true);
                } else {
                    $composer.V();
                }
                return Unit.INSTANCE;
            default:
                b1.u_2 composer = (b1.u_2) obj;
                ((Integer) obj2).intValue();
                // The incoming int is ignored, and LanguageDialog always receives b1.k_2.v(49).
                int changed = b1.k_2.v(49);
                ObjectFlowContinuation5.LanguageDialog(this.language, this.onDismiss, this.onSelect, composer, changed);
                return Unit.INSTANCE;
        }
    }
}
