/*
 * Holds five untyped values and, when invoked with a composer and an Integer, renders the variant
 * chosen by kind. Kinds 0, 2 and 4 build their content inline: a column prompting for
 * authorisation with two buttons, a box around supplied content, and a row of two action cards.
 * Kinds 1, 3 and 5, and any other kind, pass the stored values to SkinSettings,
 * ActionButton.ActionRow, LiveTvScreenKt.ChannelDetailsPanel and t1_2.b. Each constructor decides
 * which slot gets which argument, and invoke casts the slots back by kind, so a constructor and
 * its case must agree on slot order.
 */
package app.services;

import app.callbacks.b2_2;
import app.callbacks.f2_2;
import app.callbacks.h1_2;
import app.callbacks.w_2;
import app.callbacks.x_2;
import app.callbacks.z1_2;

import android.content.Context;

import app.actions.ActionCallback;

import app.channels.ui.LiveTvScreenKt;

import app.layout.SkinPlugin;

import app.media.browse.MovieDetailComponents;

import app.playback.UiCallback;

import app.alnezo.screen.ActionButton;

import app.state.AdultViewModel;

import app.storage.entity.Profile;

import b1.f1_2;
import b1.i3_2;
import b1.j3_2;
import b1.u_2;

import com.app.mlounge.R;
import com.app.mlounge.data.iptv.EpgProgram;
import com.app.mlounge.data.remote.model.EpornerVideoDetail;
import com.app.mlounge.data.remote.model.IptvChannel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;

import m2.d0_2;
import m2.v0;

import mc.p1_2;

import p2.k1_2;

import settings.SkinSettingsKt;

import skin.SkinLayout;
import skin.SkinOption;
import skin.TextSizeOption;
import skin.ThemeColors;

import y0.b6_2;
import y0.h4_2;
import y0.p6_2;
import y0.q6_2;
import y0.t1_2;

import z2.m0_2;

public final class DetailContent implements Function2 {
    public final int kind;
    /**
     * Slots first to fifth have no fixed type; each case casts them to its own types, so pairing
     * values with the wrong kind fails with ClassCastException only when invoke runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Fixes kind at 5, the channel-details case, and stores the arguments in parameter order; the
     * trailing int has no effect on the instance.
     */
    public DetailContent(IptvChannel iptvChannel, EpgProgram epgProgram, EpgProgram epgProgram2, Function0 function0, Function0 function02, int i) {
        this.kind = 5;
        this.first = iptvChannel;
        this.second = epgProgram;
        this.third = epgProgram2;
        this.fourth = function0;
        this.fifth = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is the composer; obj2 is an Integer whose low two bits the inline cases test before
        // building anything.
        u_2 composer = (u_2) obj;
        switch (this.kind) {
            case 0: {
                String str = (String) this.first;
                String str2 = (String) this.second;
                k1_2 animatableExtensions = (k1_2) this.third;
                // In this case fifth holds the Context and fourth holds the Function0 that the
                // second button runs; with the seven-argument constructor these come from obj4 and
                // obj5 respectively.
                Context context = (Context) this.fifth;
                Function0 function0 = (Function0) this.fourth;
                // Authorisation prompt: spinner, code, hint and two focusable buttons.
                if (composer.S(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    float spacing = 16;
                    p1.o_2 modifierCompanion = p1.o_2.b;
                    p1.r_2 padding = a0.c_2.q(modifierCompanion, spacing);
                    x_2 columnPolicy = w_2.a(a0.i_2.c, p1.c_2.n, composer, 48);
                    int hashCode = Long.hashCode(composer.T);
                    j1.t_2 locals = composer.l();
                    p1.r_2 modifier = p1.a_2.c(composer, padding);
                    o2.j.t.getClass();
                    o2.h_2 nodeFactory = o2.i_2.b;
                    // The node is created through nodeFactory only while composer.S is true,
                    // otherwise m0 is called; in both paths the five b1.k_2 calls then write
                    // policy, locals, hash and modifier, and p(true) at the end of the case closes
                    // this block.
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
                    long indicatorColor = ThemeColors.getColors().accent;
                    p1.r_2 indicatorSize = f2_2.n(modifierCompanion, 20);
                    float strokeWidth = 2;
                    // Indicator is 20 units square, drawn in the accent colour with the same
                    // stroke width 2 later used for the button borders.
                    h4_2.a(indicatorSize, indicatorColor, strokeWidth, 0L, 0, 0.0F, composer, 390, 56);
                    String waitingText = p1_2.m(modifierCompanion, 12, composer, R.string.svc_waiting_auth, composer);
                    j3_2 typographyLocal = q6_2.a;
                    m0_2 waitingStyle = ((p6_2) composer.j(typographyLocal)).k;
                    b6_2.b(waitingText, null, ThemeColors.getColors().textSecondary, 0L, null, 0L, new k3.k_2(3), 0L, 0, false, 0, 0, waitingStyle, composer, 0, 0,
                            130042);
                    a0.c_2.d(composer, f2_2.h(modifierCompanion, spacing));
                    m0_2 textStyle = ((p6_2) composer.j(typographyLocal)).d;
                    long j = ThemeColors.getColors().textPrimary;
                    d3.k_2 fontWeight = d3.k_2.x;
                    Object[] objArr = new Object[1];
                    // objArr[0] and str3 both hold the second value: the array supplies the hint's
                    // format argument and str3 feeds the callback's change check, so a new second
                    // value both reformats the hint and rebuilds the first button's action.
                    String str3 = (String) (objArr[0] = str2);
                    // The first value is the prominent text, in textPrimary with fontWeight x and
                    // flag 1572864.
                    b6_2.b(str, null, j, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 1572864, 0, 131002);
                    a0.c_2.d(composer, f2_2.h(modifierCompanion, spacing));
                    String hint = u2.e_2.n(R.string.svc_auth_hint, objArr, composer);
                    m0_2 hintStyle = ((p6_2) composer.j(typographyLocal)).l;
                    b6_2.b(hint, null, ThemeColors.getColors().textSecondary, 0L, null, 0L, new k3.k_2(3), 0L, 0, false, 0, 0, hintStyle, composer, 0, 0,
                            130042);
                    a0.c_2.d(composer, f2_2.h(modifierCompanion, spacing));
                    Object remembered = composer.P();
                    b1.g_2 empty = b1.p_2.a;
                    // A new interaction source comes from r9.c_2.q only when the slot returns the
                    // empty marker; otherwise the one read back from the slot is reused.
                    y.j interactionSource = (y.j) (remembered == empty ? r9.c_2.q(composer) : remembered);
                    // Border is focusOutline while the value read through te.b_2.b is true and
                    // w1.u_2.h otherwise; the second button follows the same rule with its own
                    // interaction source.
                    long borderColor = ((Boolean) te.b_2.b(interactionSource, composer, 6).getValue()).booleanValue() ? ThemeColors.getColors().focusOutline : w1.u_2.h;
                    float cornerRadius = 4;
                    p1.r_2 border = u.n_2.h(modifierCompanion, strokeWidth, borderColor, h0.f_2.a(cornerRadius));
                    // Non-short-circuit | makes all four h and f calls run on every pass, even
                    // when an earlier one already reports a change.
                    boolean changed = composer.h(animatableExtensions) | composer.f(str) | composer.f(str3) | composer.h(context);
                    Object rememberedAction = composer.P();
                    if (changed || rememberedAction == empty) {
                        // The action is rebuilt only when one of the four inputs changed or
                        // nothing was stored yet; it captures animatableExtensions, the first
                        // value, the second value and the Context.
                        ActionCallback callback = new ActionCallback(1, animatableExtensions, str, str3, context);
                        composer.j0(callback);
                        rememberedAction = callback;
                    }
                    // First button takes SettingsComposables.menuItemSelector as its content; the
                    // second takes fieldPlaceholder.
                    y0.n_2.k((Function0) rememberedAction, border, false, null, null, null, interactionSource, SettingsComposables.menuItemSelector, composer, 905969664, 252);
                    a0.c_2.d(composer, f2_2.h(modifierCompanion, 8));
                    Object remembered2 = composer.P();
                    y.j interactionSource2 = (y.j) (remembered2 == empty ? r9.c_2.q(composer) : remembered2);
                    // The second button runs the stored function0 as is, so it is not subject to
                    // the change check used for the first button.
                    y0.n_2.k(function0,
                            u.n_2.h(modifierCompanion, strokeWidth,
                            ((Boolean) te.b_2.b(interactionSource2, composer, 6).getValue()).booleanValue() ? ThemeColors.getColors().focusOutline : w1.u_2.h,
                            h0.f_2.a(cornerRadius)), false, null, null, null, interactionSource2, SettingsComposables.fieldPlaceholder, composer, 905969664, 252);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                SkinOption skinOption3 = (SkinOption) this.second;
                SkinLayout skinLayout = (SkinLayout) this.third;
                SkinPlugin skinPlugin = (SkinPlugin) this.fifth;
                ((Number) obj2).intValue();
                // obj2 is unboxed but not passed on; SkinSettings receives b1.k_2.v(24961)
                // together with the five slots in order first, second, third, fifth, fourth.
                SkinSettingsKt.SkinSettings((TextSizeOption) this.first, skinOption3, skinLayout, skinPlugin, (j1.p_2) this.fourth, composer, b1.k_2.v(24961));
                return Unit.INSTANCE;
            }
            case 2: {
                p1.r_2 modifier = (p1.r_2) this.first;
                f1_2 mutableState = (f1_2) this.second;
                j1.p_2 buttonBrushDefaults = (j1.p_2) this.third;
                p0.c_2 contentHolder = (p0.c_2) this.fifth;
                Function0 function02 = (Function0) this.fourth;
                if (composer.S(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    Object remembered = composer.P();
                    if (remembered == b1.p_2.a) {
                        // Built only when the slot holds the empty marker, with no change check,
                        // so it keeps the mutableState captured on the first pass even if a later
                        // instance carries a different one.
                        remembered = new UiCallback(mutableState, 26);
                        composer.j0(remembered);
                    }
                    p1.r_2 layoutModifier = d0_2.l(modifier, (Function1) remembered);
                    v0 boxPolicy = a0.r_2.d(p1.c_2.a, true);
                    int hashCode = Long.hashCode(composer.T);
                    j1.t_2 locals = composer.l();
                    p1.r_2 materialized = p1.a_2.c(composer, layoutModifier);
                    o2.j.t.getClass();
                    o2.h_2 nodeFactory = o2.i_2.b;
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    b1.k_2.r(composer, boxPolicy, o2.i_2.f);
                    b1.k_2.r(composer, locals, o2.i_2.e);
                    b1.k_2.l(composer, hashCode, o2.i_2.g);
                    b1.k_2.o(composer, o2.i_2.h);
                    b1.k_2.r(composer, materialized, o2.i_2.d);
                    // Content from the third slot is emitted first, then contentHolder.b with
                    // function02 and flag 6, both inside the box opened above.
                    buttonBrushDefaults.invoke(composer, Integer.valueOf(0));
                    contentHolder.b(function02, composer, 6);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 3:
                ((Number) obj2).intValue();
                // Arguments go in order first, second, third, fifth, fourth; the seven-argument
                // constructor stores obj4 in fifth and obj5 in fourth, so callers pass the
                // Function1 before the modifier.
                ActionButton.ActionRow((String) this.first, (List) this.second, (Profile) this.third, (Function1) this.fifth, (p1.r_2) this.fourth, composer, b1.k_2.v(1));
                return Unit.INSTANCE;
            case 4: {
                AdultViewModel adultViewModel = (AdultViewModel) this.second;
                EpornerVideoDetail epornerVideoDetail = (EpornerVideoDetail) this.third;
                Function3 function3 = (Function3) this.fifth;
                String str4 = (String) this.first;
                // fourth holds the value given as mutableState to the kind-4 constructor, read
                // here through i3_2 for the favourite flag.
                i3_2 state = (i3_2) this.fourth;
                if (composer.S(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    b2_2 rowPolicy = z1_2.a(a0.i_2.g(8), p1.c_2.j, composer, 6);
                    int hashCode2 = Long.hashCode(composer.T);
                    j1.t_2 locals = composer.l();
                    p1.r_2 modifier = p1.a_2.c(composer, p1.o_2.b);
                    o2.j.t.getClass();
                    o2.h_2 nodeFactory = o2.i_2.b;
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    b1.k_2.r(composer, rowPolicy, o2.i_2.f);
                    b1.k_2.r(composer, locals, o2.i_2.e);
                    b1.k_2.l(composer, hashCode2, o2.i_2.g);
                    b1.k_2.o(composer, o2.i_2.h);
                    b1.k_2.r(composer, modifier, o2.i_2.d);
                    String watchLabel = u2.e_2.m(R.string.action_watch, composer);
                    c2.f_2 watchIcon = te.f_2.h();
                    // The watch action depends on the view model, the detail, function3 and the
                    // string; if any of them changes, a fresh ActionCallback of kind 3 replaces
                    // the stored one.
                    boolean watchChanged = composer.h(adultViewModel) | composer.h(epornerVideoDetail) | composer.f(function3) | composer.f(str4);
                    Object rememberedWatch = composer.P();
                    b1.g_2 empty = b1.p_2.a;
                    if (watchChanged || rememberedWatch == empty) {
                        ActionCallback callback = new ActionCallback(3, adultViewModel, epornerVideoDetail, function3, str4);
                        composer.j0(callback);
                        rememberedWatch = callback;
                    }
                    Function0 function03 = (Function0) rememberedWatch;
                    // The literal weight 1.0 is above zero, so the check passes and each card
                    // receives weight 1.0; coerceAtMost against Float.MAX_VALUE leaves it
                    // unchanged.
                    if (!(1.0F > 0.0)) {
                        b0.a_2.a("invalid weight; must be greater than zero");
                    }
                    MovieDetailComponents.InfoCard(watchLabel, watchIcon, function03, new h1_2(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), false,
                            composer, 0, 48);
                    int groupKey;
                    int labelRes;
                    // True picks detail_favourited with key 1776804498, false picks
                    // detail_favourite with key 1776806033; p1_2.h receives both key and resource
                    // id.
                    if ((Boolean) state.getValue()) {
                        groupKey = 1776804498;
                        labelRes = R.string.detail_favourited;
                    } else {
                        groupKey = 1776806033;
                        labelRes = R.string.detail_favourite;
                    }
                    String favouriteLabel = p1_2.h(composer, groupKey, labelRes, composer, false);
                    // state is read again for the icon: true gives u2.e_2.f(), false gives
                    // z4.a_2.g().
                    c2.f_2 favouriteIcon = ((Boolean) state.getValue()).booleanValue() ? u2.e_2.f() : z4.a_2.g();
                    // Unlike the watch action, this one depends only on the view model and the
                    // detail, so a change in function3 or the string does not rebuild it.
                    boolean favouriteChanged = composer.h(adultViewModel) | composer.h(epornerVideoDetail);
                    Object rememberedFavourite = composer.P();
                    if (favouriteChanged || rememberedFavourite == empty) {
                        rememberedFavourite = new okhttp3.internal.http2.h_2(2, adultViewModel, epornerVideoDetail);
                        composer.j0(rememberedFavourite);
                    }
                    Function0 function04 = (Function0) rememberedFavourite;
                    if (!(1.0F > 0.0)) {
                        b0.a_2.a("invalid weight; must be greater than zero");
                    }
                    MovieDetailComponents.InfoCard(favouriteLabel, favouriteIcon, function04, new h1_2(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true),
                            false, composer, 0, 48);
                    // Closes the row opened above, after both cards have been emitted.
                    composer.p(true);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 5:
                ((Number) obj2).intValue();
                // Reads the slots in the order the kind-5 constructor stored them.
                LiveTvScreenKt.ChannelDetailsPanel((IptvChannel) this.first, (EpgProgram) this.second, (EpgProgram) this.third, (Function0) this.fourth, (Function0) this.fifth, composer, b1.k_2.v(1));
                return Unit.INSTANCE;
            default:
                ((Number) obj2).intValue();
                // Reached by any kind other than 0 to 5; the fourth and fifth parameters of t1_2.b
                // take the fifth and fourth slots, in that order.
                t1_2.b((Function2) this.first, (Function2) this.second, (j1.p_2) this.third, (Function2) this.fifth, (Function2) this.fourth, composer, b1.k_2.v(385));
                return Unit.INSTANCE;
        }
    }

    /**
     * Stores obj4 in fifth and obj5 in fourth, the swap that cases 1, 3 and default rely on; kind
     * comes from i2 and the int i has no effect on the instance.
     */
    public DetailContent(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fifth = obj4;
        this.fourth = obj5;
    }

    /**
     * Same slot swap as the seven-argument constructor, but kind is the last int and the Function0
     * lands in fourth.
     */
    public DetailContent(Object obj, Object obj2, Object obj3, Object obj4, Function0 function0, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fifth = obj4;
        this.fourth = function0;
    }

    /**
     * Kind 4: the string goes to first and the state, passed last, to fourth; invoke reads the
     * watch action's inputs from second, third, fifth and first.
     */
    public DetailContent(AdultViewModel adultViewModel, EpornerVideoDetail epornerVideoDetail, Function3 function3, String str, f1_2 mutableState) {
        this.kind = 4;
        this.second = adultViewModel;
        this.third = epornerVideoDetail;
        this.fifth = function3;
        this.first = str;
        this.fourth = mutableState;
    }
}
