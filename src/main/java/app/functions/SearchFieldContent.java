/*
 * Composes the search area. Variant 0 draws a nav_search title and a text field bound to
 * queryState. Variant 1 draws the field's trailing button, which appears only while the query is
 * non-empty. Variant 0 builds the variant 1 instance itself with the same searchHandler and
 * queryState, so both read the same query text. A boolean state that variant 0 remembers, starting
 * at false, goes to two effects, a key handler and a focus callback, and its negation goes to the
 * field. Both variants skip their body and call only V when S returns false.
 */
package app.functions;

import app.callbacks.f2_2;

import b1.f1_2;
import b1.i3_2;
import b1.n0_2;

import i0.o0_2;
import i0.p0_2;

import app.state.SearchViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import p2.o1_2;
import p2.q2_2;

import app.components.FlowUtils;

import y0.p3_2;
import y0.w3_2;
import y0.x5_2;

import app.jobs.ClientInitializer;
import app.playback.UiCallback;
import skin.ThemeColors;

public final class SearchFieldContent implements Function2 {

    public final SearchViewModel searchHandler;
    public final i3_2 queryState;

    public SearchFieldContent(SearchViewModel searchViewModel, i3_2 state, int variant) {
        this.variant = variant;
        this.searchHandler = searchViewModel;
        this.queryState = state;
    }

    public final int variant;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                b1.u_2 composer = (b1.u_2) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // S gets bit 0 of changedArg and whether its low two bits differ from 2:
                // changedArg 2 gives 0 and false, and 3 gives 1 and true.
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    String title = u2.e_2.m(com.app.mlounge.R.string.nav_search, composer);
                    // 16 and 4 are reused for both the title padding and the sized field modifier.
                    float largePadding = 16;
                    p1.o_2 modifierCompanion = p1.o_2.b;
                    float smallPadding = 4;
                    FlowUtils.text(title, a0.c_2.u(modifierCompanion, largePadding, largePadding, 0.0F, smallPadding, 4), null, 0L, composer, 48, 12);
                    b1.g_2 emptyMarker = b1.p_2.a;
                    Object rememberedValue = composer.P();
                    if (rememberedValue == emptyMarker) {
                        // Built with Boolean.FALSE only when P returns b1.p_2.a, then given to j0;
                        // this one object reaches both effect lambdas, the key handler and the
                        // focus callback.
                        rememberedValue = b1.k_2.m(Boolean.FALSE);
                        composer.j0(rememberedValue);
                    }
                    f1_2 mutableState = (f1_2) rememberedValue;
                    q2_2 controller = (q2_2) composer.j(o1_2.p);
                    Object rememberedValue2 = composer.P();
                    y.j interactionSource = (y.j) (rememberedValue2 == emptyMarker ? r9.c_2.q(composer) : rememberedValue2);
                    u1.l_2 focusManager = (u1.l_2) composer.j(o1_2.i);
                    Boolean boolValueOf = ((Boolean) mutableState.getValue()).booleanValue();
                    boolean changed = composer.f(controller);
                    Object rememberedValue3 = composer.P();
                    if (changed || rememberedValue3 == emptyMarker) {
                        // Rebuilt only when composer.f(controller) is true or the marker comes
                        // back, so the lambda keeps the controller it was built with until then.
                        rememberedValue3 = new FlagCallbackLambda(controller, mutableState, null, 0);
                        composer.j0(rememberedValue3);
                    }
                    n0_2.c(composer, boolValueOf, (Function2) rememberedValue3);
                    Object rememberedValue4 = composer.P();
                    if (rememberedValue4 == emptyMarker) {
                        // No change check: it is built only when the marker comes back and is
                        // passed with interactionSource to the n0_2.c call below.
                        rememberedValue4 = new FlowCollectLambda(interactionSource, mutableState, null, 0);
                        composer.j0(rememberedValue4);
                    }
                    n0_2.c(composer, interactionSource, (Function2) rememberedValue4);
                    String str = (String) this.queryState.getValue();
                    boolean changed2 = composer.h(this.searchHandler);
                    Object rememberedValue5 = composer.P();
                    if (changed2 || rememberedValue5 == emptyMarker) {
                        // Rebuilt whenever composer.h(searchHandler) is true or the marker comes
                        // back, then cast to KFunction and later to Function1 as the field's
                        // second argument.
                        rememberedValue5 = new EventSource(this.searchHandler, 0);
                        composer.j0(rememberedValue5);
                    }
                    KFunction function = (KFunction) rememberedValue5;
                    // Negation of the remembered flag, which starts false, so z starts true.
                    boolean z = !((Boolean) mutableState.getValue()).booleanValue();
                    p0_2 keyboardOptions = new p0_2(0, 119);
                    Object rememberedValue6 = composer.P();
                    if (rememberedValue6 == emptyMarker) {
                        rememberedValue6 = new SelectorFunction1(7);
                        composer.j0(rememberedValue6);
                    }
                    Function1 function1 = (Function1) rememberedValue6;
                    // Wraps the SelectorFunction1(7) remembered above together with the integer
                    // 47.
                    o0_2 keyboardActions = new o0_2(47, function1);
                    p3_2 textFieldDefaults = p3_2.a;
                    long primary1 = ThemeColors.getColors().primary;
                    long secondary = ThemeColors.getColors().secondary;
                    long primary2 = ThemeColors.getColors().primary;
                    // cardVariant fills the first two colour slots, and primary appears twice, as
                    // primary2 and primary1, followed by secondary.
                    x5_2 textFieldColors = p3_2.d(ThemeColors.getColors().cardVariant, ThemeColors.getColors().cardVariant, 0L, 0L, primary2, primary1, secondary, 0L, 0L, composer, 2147477244);
                    p1.r_2 sizedModifier = a0.c_2.r(f2_2.f(modifierCompanion, 1.0F), largePadding, smallPadding);
                    boolean changed3 = composer.f(controller) | composer.h(focusManager);
                    Object rememberedValue7 = composer.P();
                    if (changed3 || rememberedValue7 == emptyMarker) {
                        rememberedValue7 = new KeyEventHandler(controller, focusManager, mutableState, 0);
                        composer.j0(rememberedValue7);
                    }
                    // The key handler wraps the full-width padded modifier first and the focus
                    // callback wraps that result, so focusModifier carries both.
                    p1.r_2 keyModifier = h2.c_2.e(sizedModifier, (Function1) rememberedValue7);
                    Object rememberedValue8 = composer.P();
                    if (rememberedValue8 == emptyMarker) {
                        rememberedValue8 = new UiCallback(mutableState, 7);
                        composer.j0(rememberedValue8);
                    }
                    p1.r_2 focusModifier = u1.d_2.j(keyModifier, (Function1) rememberedValue8);
                    Function1 function2 = (Function1) function;
                    // A new variant 1 instance is made on every pass, sharing this searchHandler
                    // and queryState.
                    j1.p_2 trailingIcon = j1.v_2.c(-131421636, new SearchFieldContent(this.searchHandler, this.queryState, 1), composer);
                    w3_2.a(str, function2, focusModifier, false, z, null, SearchScreenKt.label, null, SearchScreenKt.leadingIcon, trailingIcon, null, keyboardOptions, keyboardActions, true, 0, 0, interactionSource, null, textFieldColors, composer, 907542528, 12779520, 6, 2915496);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            default:
                b1.u_2 composer2 = (b1.u_2) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                if (composer2.S(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // An empty query only runs a0 and p(false) and adds no button; any character,
                    // such as "a", adds it.
                    if (((String) this.queryState.getValue()).length() > 0) {
                        composer2.a0(1828269136);
                        boolean changed4 = composer2.h(this.searchHandler);
                        Object rememberedValue9 = composer2.P();
                        if (changed4 || rememberedValue9 == b1.p_2.a) {
                            // The button's action is ClientInitializer variant 6 over
                            // searchHandler, rebuilt when composer2.h(searchHandler) is true or
                            // the marker comes back.
                            rememberedValue9 = new ClientInitializer(this.searchHandler, 6);
                            composer2.j0(rememberedValue9);
                        }
                        y0.n_2.e((Function0) rememberedValue9, null, false, null, null, null, SearchScreenKt.clearIcon, composer2, 1572864, 62);
                        composer2.p(false);
                    } else {
                        composer2.a0(1828505542);
                        composer2.p(false);
                    }
                } else {
                    composer2.V();
                }
                return Unit.INSTANCE;
        }
    }
}
