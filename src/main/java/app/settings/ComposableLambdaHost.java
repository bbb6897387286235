/*
 * Hosts five different composable bodies behind one two-argument function type, chosen by the
 * variant that each constructor sets. The String constructor gives 0 and the Context one gives 1;
 * the SkinLayout constructor gives 2, the AdultViewModel one 3 and the BrowseViewModel one 4.
 * invoke takes a b1.u_2 composer and an int of flags. In every variant except 2 it runs the body
 * only when composer.S returns true for those flags, and calls composer.V otherwise. The bodies
 * build actions such as GameDetailLoader, PlayFirstEpisodeAction or LaunchDetailRefresh and hand
 * them to UI pieces in ActionButton, MovieDetailComponents, FocusGrids and y0.n_2.
 */
package app.settings;

import app.callbacks.b2_2;
import app.callbacks.f2_2;
import app.callbacks.h1_2;
import app.callbacks.t1_2;
import app.callbacks.z1_2;

import android.content.Context;

import app.data.db.LambdaDispatcher;
import app.detail.ActionReference;
import app.download.ui.LaunchDetailRefresh;
import app.download.ui.PlayFirstEpisodeAction;
import app.media.browse.MovieDetailComponents;
import app.alnezo.screen.ActionButton;
import app.state.AdultViewModel;
import app.state.BrowseViewModel;
import app.ui.detail2.DetailContentLambda;

import b1.f1_2;
import b1.i3_2;
import b1.m1_2;

import com.app.mlounge.data.remote.model.HiAnimeDetailData;
import com.app.mlounge.data.remote.model.HiAnimeInfo;

import icons.IconFactory;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.ranges.RangesKt;
import kotlin.reflect.KFunction;

import grids.FocusGrids;

import skin.SkinDefaults;
import skin.SkinLayout;
import skin.SkinOption;
import skin.ThemeColors;

import tasks.SwitchTask;

import strings.StringBuilderFactory;

public final class ComposableLambdaHost implements Function2 {
    // Selects which composable body this instance renders.
    public final int variant;
    /**
     * The eight Object fields are shared slots whose meaning depends on variant. callback, for
     * instance, holds a Function1 in variants 0, 2 and 3, an m1_2 in variant 1 and an i3_2 in
     * variant 4. The casts at the top of each case must match what the matching constructor
     * stored, or invoke throws ClassCastException.
     */
    public final Object callback;
    public final Object firstState;
    public final Object items;
    public final Object onAction;
    public final Object primary;
    public final Object secondState;
    public final Object stateHolder;
    public final Object visible;

    /**
     * Variant 1: the context and both launchers decide when GameDetailLoader is rebuilt and also
     * become its arguments. The four f1_2 states and intState go only into the loader.
     */
    public ComposableLambdaHost(Context context, f1_2 mutableState, f1_2 mutableState2, f1_2 mutableState3, f1_2 mutableState4, m1_2 intState, d.p_2 launcher, d.p_2 launcher2) {
        this.variant = 1;
        this.primary = context;
        this.items = launcher;
        this.onAction = launcher2;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.callback = intState;
        this.stateHolder = mutableState3;
        this.visible = mutableState4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                {
                    String str = (String) this.primary;
                    List list = (List) this.items;
                    Function0 function0 = (Function0) this.onAction;
                    f1_2 mutableState = (f1_2) this.firstState;
                    f1_2 mutableState2 = (f1_2) this.secondState;
                    f1_2 mutableState3 = (f1_2) this.stateHolder;
                    f1_2 mutableState4 = (f1_2) this.visible;
                    Function1 function1 = (Function1) this.callback;
                    b1.u_2 composer = (b1.u_2) obj;
                    int changedFlags = (Integer) obj2;
                    // Only bit 0 of changedFlags goes in as the first argument. The second
                    // argument is false when the low two bits equal 2 and true otherwise: flags 2
                    // or 6 give false, while 0, 1, 3 or 5 give true.
                    if (composer.S(changedFlags & 1, (changedFlags & 3) != 2)) {
                        // The content built by j1.v_2.c wraps a SettingsSectionLambda with variant
                        // 0, given all eight captured values in constructor order.
                        y0.n_2.c(f2_2.c(f2_2.f(p1.o_2.b, 0.9F), 0.75F), h0.f_2.a(16), y0.n_2.l(ThemeColors.getColors().primary, composer), null,
                                j1.v_2.c(485764076, new SettingsSectionLambda(str, list, function0, mutableState, mutableState2, mutableState3, mutableState4, function1, 0), composer), composer, 196614, 24);
                    } else {
                        // When composer.S returns false, no captured value is read beyond the
                        // casts above.
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Context context = (Context) this.primary;
                    d.p_2 launcher = (d.p_2) this.items;
                    d.p_2 launcher2 = (d.p_2) this.onAction;
                    f1_2 mutableState = (f1_2) this.firstState;
                    f1_2 mutableState2 = (f1_2) this.secondState;
                    m1_2 intState = (m1_2) this.callback;
                    f1_2 mutableState3 = (f1_2) this.stateHolder;
                    f1_2 mutableState4 = (f1_2) this.visible;
                    b1.u_2 composer = (b1.u_2) obj;
                    int changedFlags = (Integer) obj2;
                    if (composer.S(changedFlags & 1, (changedFlags & 3) != 2)) {
                        // Only context and the two launchers enter this check, so new state
                        // objects alone do not cause a new GameDetailLoader to be built.
                        boolean changed = composer.h(context) | composer.h(launcher) | composer.h(launcher2);
                        Object rememberedValue = composer.P();
                        // A new loader is also built when P() returns the b1.p_2.a marker. j0
                        // receives the new instance before it is used below.
                        if (changed || rememberedValue == b1.p_2.a) {
                            GameDetailLoader loader = new GameDetailLoader(context, mutableState, mutableState2, mutableState3, mutableState4, intState, launcher, launcher2);
                            composer.j0(loader);
                            rememberedValue = loader;
                        }
                        // The remembered loader is passed as the Function0 argument, alongside
                        // SettingKeys.textButtonContent.
                        y0.n_2.k((Function0) rememberedValue, null, false, null, null, null, null, SettingKeys.textButtonContent, composer, 805306368, 510);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // Variant 2 reads all eight slots and forwards them to ActionButton.Render in
                    // the same order the SkinLayout constructor received them.
                    SkinLayout skinLayout = (SkinLayout) this.firstState;
                    Function1 function1 = (Function1) this.callback;
                    Function0 function0 = (Function0) this.onAction;
                    List list = (List) this.items;
                    String str = (String) this.primary;
                    Function1 function12 = (Function1) this.secondState;
                    Function1 function13 = (Function1) this.stateHolder;
                    Function1 function14 = (Function1) this.visible;
                    b1.u_2 composer = (b1.u_2) obj;
                    ((Integer) obj2).getClass();
                    ActionButton.Render(skinLayout, function1, function0, list, str, function12, function13, function14, composer, b1.k_2.v(12583297));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // In variant 3, onAction holds the list state, stateHolder a Boolean state and
                    // visible a nullable String state. secondState is passed to LambdaDispatcher,
                    // and firstState goes to DetailContentLambda.
                    AdultViewModel adultViewModel = (AdultViewModel) this.primary;
                    d0.y_2 gridState = (d0.y_2) this.items;
                    i3_2 state = (i3_2) this.onAction;
                    Function1 function1 = (Function1) this.callback;
                    i3_2 state2 = (i3_2) this.secondState;
                    i3_2 state3 = (i3_2) this.stateHolder;
                    i3_2 state4 = (i3_2) this.visible;
                    f1_2 mutableState = (f1_2) this.firstState;
                    b1.u_2 composer = (b1.u_2) obj;
                    int changedFlags = (Integer) obj2;
                    if (composer.S(changedFlags & 1, (changedFlags & 3) != 2)) {
                        // The branches are tried in order. A true Boolean state with an empty list
                        // gives EmptyState, and a non-null String with an empty list gives
                        // ErrorMessage. Otherwise the list is laid out by FocusGrids when
                        // ThemeColors.style is ARCTIC_ZEPHYR, and by a.a_2.c for any other style.
                        // A true Boolean state wins over a non-null message when both hold.
                        if ((Boolean) state3.getValue() && ((List) state.getValue()).isEmpty()) {
                            // Each of the four branches opens with a0 and its own constant and
                            // ends with p(false), so the calls on composer have the same shape on
                            // every path.
                            composer.a0(509389258);
                            ActionButton.EmptyState(null, composer, 0);
                            composer.p(false);
                        } else {
                            String str = (String) state4.getValue();
                            b1.g_2 emptyMarker = b1.p_2.a;
                            if (str != null && ((List) state.getValue()).isEmpty()) {
                                composer.a0(509391613);
                                String str2 = (String) state4.getValue();
                                // The string is read from the state a second time here, and
                                // getClass throws if that read returns null.
                                str2.getClass();
                                boolean changed = composer.h(adultViewModel);
                                Object rememberedValue = composer.P();
                                if (changed || rememberedValue == emptyMarker) {
                                    // SwitchTask receives the view model and 18. It is rebuilt
                                    // only when the adultViewModel check reports true or P()
                                    // returns the marker.
                                    rememberedValue = new SwitchTask(adultViewModel, 18);
                                    composer.j0(rememberedValue);
                                }
                                ActionButton.ErrorMessage(str2, null, (Function0) rememberedValue, composer, 0);
                                composer.p(false);
                            } else if (ThemeColors.style == SkinLayout.ARCTIC_ZEPHYR) {
                                composer.a0(-1388505266);
                                List list = (List) state.getValue();
                                // This remembered m1.j(12) has no change check; it is replaced
                                // only when P() returns the b1.p_2.a marker.
                                Object rememberedValue = composer.P();
                                if (rememberedValue == emptyMarker) {
                                    rememberedValue = new m1.j(12);
                                    composer.j0(rememberedValue);
                                }
                                Function1 function12 = (Function1) rememberedValue;
                                // Spacing and padding are read from ThemeColors.getSettings() on
                                // each call. Padding is wrapped in l3.f_2, while spacing is passed
                                // as a plain float.
                                float spacing = ThemeColors.getSettings().spacing;
                                float padding = ThemeColors.getSettings().padding;
                                l3.f_2 paddingDp = new l3.f_2(padding);
                                boolean changed = composer.h(adultViewModel);
                                Object rememberedValue2 = composer.P();
                                if (changed || rememberedValue2 == emptyMarker) {
                                    rememberedValue2 = new ActionReference(adultViewModel, 6);
                                    composer.j0(rememberedValue2);
                                }
                                // DetailContentLambda with variant 0 receives the outer Function1
                                // and the firstState object. The value from P() is cast to
                                // KFunction and then to Function0, so ActionReference must
                                // implement both or this throws ClassCastException.
                                FocusGrids.focusGrid(list, function12, null, spacing, paddingDp, (Function0) (KFunction) rememberedValue2, 0, null,
                                        j1.v_2.c(399044652, new DetailContentLambda(function1, mutableState, 0), composer), composer, 100663344, 196);
                                composer.p(false);
                            } else {
                                composer.a0(-1387427551);
                                // The value given to d0.a_2 is 1.8 times the scale of the
                                // SkinOption read through composer.j(SkinDefaults.DEFAULT_TOKENS);
                                // a scale of 100 gives 180.
                                d0.a_2 columns = new d0.a_2(((SkinOption) composer.j(SkinDefaults.DEFAULT_TOKENS)).scale * 1.8F);
                                float f = 12;
                                // Padding is 12 on all four sides, and both spacedBy values use 8.
                                t1_2 paddingValues = new t1_2(f, f, f, f);
                                float f1 = 8;
                                a0.g_2 spacedBy = a0.i_2.g(f1);
                                a0.g_2 spacedBy2 = a0.i_2.g(f1);
                                a0.f0_2 fillMaxSize = f2_2.c;
                                // The LambdaDispatcher is rebuilt when the list state, the
                                // Function1 or secondState reports a change, or when P() returns
                                // the marker. gridState goes to a.a_2.c directly.
                                boolean changed = composer.f(state) | composer.f(function1) | composer.f(state2);
                                Object rememberedValue = composer.P();
                                if (changed || rememberedValue == emptyMarker) {
                                    rememberedValue = new LambdaDispatcher(15, state, function1, state2);
                                    composer.j0(rememberedValue);
                                }
                                a.a_2.c(columns, fillMaxSize, gridState, paddingValues, spacedBy2, spacedBy, null, false, null, (Function1) rememberedValue, composer, 1772592, 912);
                                composer.p(false);
                            }
                        }
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // In variant 4, firstState is a list state whose emptiness decides whether the
                    // first card appears. callback is a Boolean state that picks the second card's
                    // label and icon. visible is the u1.x_2 combined into the first card's
                    // modifier.
                    f1_2 mutableState = (f1_2) this.firstState;
                    String str = (String) this.primary;
                    BrowseViewModel browseViewModel = (BrowseViewModel) this.items;
                    HiAnimeDetailData hiAnimeDetailData = (HiAnimeDetailData) this.onAction;
                    Function4 function4 = (Function4) this.secondState;
                    HiAnimeInfo hiAnimeInfo = (HiAnimeInfo) this.stateHolder;
                    u1.x_2 focusRequester = (u1.x_2) this.visible;
                    i3_2 state = (i3_2) this.callback;
                    b1.u_2 composer = (b1.u_2) obj;
                    int changedFlags = (Integer) obj2;
                    if (composer.S(changedFlags & 1, (changedFlags & 3) != 2)) {
                        // The row value comes from z1_2.a with a spacing of 8 and p1.c_2.j. The
                        // row value, the local map, the hash of composer.T and the modifier are
                        // each passed to a b1.k_2 method with an o2.i_2 entry, and one more
                        // b1.k_2.o call uses o2.i_2.h alone.
                        b2_2 rowMeasurePolicy = z1_2.a(a0.i_2.g(8), p1.c_2.j, composer, 6);
                        int hashCode = Long.hashCode(composer.T);
                        j1.t_2 localMap = composer.l();
                        p1.r_2 modifier = p1.a_2.c(composer, p1.o_2.b);
                        o2.j.t.getClass();
                        o2.h_2 nodeConstructor = o2.i_2.b;
                        // composer.d0 here and composer.p(true) at the end of the branch bracket
                        // both cards. The composer.S field decides between k with the o2.i_2.b
                        // constructor and m0.
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeConstructor);
                        } else {
                            composer.m0();
                        }
                        b1.k_2.r(composer, rowMeasurePolicy, o2.i_2.f);
                        b1.k_2.r(composer, localMap, o2.i_2.e);
                        b1.k_2.l(composer, hashCode, o2.i_2.g);
                        b1.k_2.o(composer, o2.i_2.h);
                        b1.k_2.r(composer, modifier, o2.i_2.d);
                        // An empty list in firstState skips the first card but still makes an a0
                        // and p(false) pair, so only the second card shows.
                        boolean empty = ((List) mutableState.getValue()).isEmpty();
                        b1.g_2 emptyMarker = b1.p_2.a;
                        if (!empty) {
                            composer.a0(-869017090);
                            String stringResource = u2.e_2.m(com.app.mlounge.R.string.action_watch, composer);
                            c2.f_2 playIcon = IconFactory.playIcon();
                            // Six values feed the rebuild check for PlayFirstEpisodeAction, the
                            // same six the action is built from besides the trailing 0.
                            boolean changed = composer.f(mutableState) | composer.f(str) | composer.h(browseViewModel) | composer.h(hiAnimeDetailData) | composer.f(function4) | composer.f(hiAnimeInfo);
                            Object rememberedValue = composer.P();
                            if (changed || rememberedValue == emptyMarker) {
                                PlayFirstEpisodeAction action = new PlayFirstEpisodeAction(mutableState, str, browseViewModel, hiAnimeDetailData, function4, hiAnimeInfo, 0);
                                composer.j0(action);
                                rememberedValue = action;
                            }
                            Function0 function0 = (Function0) rememberedValue;
                            // The weight is the constant 1.0, so this condition is false and
                            // b0.a_2.a is not reached. coerceAtMost(1.0, Float.MAX_VALUE) below
                            // also yields 1.0.
                            if (!(1.0F > 0.0)) {
                                b0.a_2.a("invalid weight; must be greater than zero");
                            }
                            // Only this first card combines its h1_2 weight with the u1.x_2
                            // through u1.d_2.e. The second card gets the bare h1_2, so the u1.x_2
                            // is attached only while the list is non-empty.
                            MovieDetailComponents.InfoCard(stringResource, playIcon, function0,
                                    u1.d_2.e(new h1_2(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), focusRequester), false,
                                    composer, 0, 48);
                            composer.p(false);
                        } else {
                            composer.a0(-868146424);
                            composer.p(false);
                        }
                        int groupKey;
                        int stringRes;
                        // A true favourite state picks group key 1496018468 with detail_favourited
                        // and the u2.e_2.f icon. A false state picks 1496020003 with
                        // detail_favourite and the z4.a_2.g icon.
                        if ((Boolean) state.getValue()) {
                            groupKey = 1496018468;
                            stringRes = com.app.mlounge.R.string.detail_favourited;
                        } else {
                            groupKey = 1496020003;
                            stringRes = com.app.mlounge.R.string.detail_favourite;
                        }
                        String resolveString = StringBuilderFactory.resolveString(composer, groupKey, stringRes, composer, false);
                        c2.f_2 favouriteIcon = ((Boolean) state.getValue()).booleanValue() ? u2.e_2.f() : z4.a_2.g();
                        // LaunchDetailRefresh depends only on the view model and the detail data,
                        // so a change in the favourite state alone does not rebuild it.
                        boolean changed = composer.h(browseViewModel) | composer.h(hiAnimeDetailData);
                        Object rememberedValue = composer.P();
                        if (changed || rememberedValue == emptyMarker) {
                            rememberedValue = new LaunchDetailRefresh(browseViewModel, hiAnimeDetailData, 0);
                            composer.j0(rememberedValue);
                        }
                        Function0 function0 = (Function0) rememberedValue;
                        if (!(1.0F > 0.0)) {
                            b0.a_2.a("invalid weight; must be greater than zero");
                        }
                        MovieDetailComponents.InfoCard(resolveString, favouriteIcon, function0, new h1_2(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), false,
                                composer, 0, 48);
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * In variant 4, mutableState2 goes into callback, the slot read as the Boolean state for the
     * second card.
     */
    public ComposableLambdaHost(f1_2 mutableState, String str, BrowseViewModel browseViewModel, HiAnimeDetailData hiAnimeDetailData, Function4 function4, HiAnimeInfo hiAnimeInfo, u1.x_2 focusRequester, f1_2 mutableState2) {
        this.variant = 4;
        this.firstState = mutableState;
        this.primary = str;
        this.items = browseViewModel;
        this.onAction = hiAnimeDetailData;
        this.secondState = function4;
        this.stateHolder = hiAnimeInfo;
        this.visible = focusRequester;
        this.callback = mutableState2;
    }

    /**
     * Variant 2 stores the eight values in the order ActionButton.Render later receives them.
     */
    public ComposableLambdaHost(SkinLayout skinLayout, Function1 function1, Function0 function0, List list, String str, Function1 function12, Function1 function13, Function1 function14, int flags) {
        this.variant = 2;
        this.firstState = skinLayout;
        this.callback = function1;
        this.onAction = function0;
        this.items = list;
        this.primary = str;
        this.secondState = function12;
        this.stateHolder = function13;
        this.visible = function14;
    }

    /**
     * Variant 0 stores exactly the eight values that are later handed on to SettingsSectionLambda.
     */
    public ComposableLambdaHost(String str, List list, Function0 function0, f1_2 mutableState, f1_2 mutableState2, f1_2 mutableState3, f1_2 mutableState4, Function1 function1) {
        this.variant = 0;
        this.primary = str;
        this.items = list;
        this.onAction = function0;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.stateHolder = mutableState3;
        this.visible = mutableState4;
        this.callback = function1;
    }

    /**
     * Variant 3 puts mutableState, the list state, in onAction and mutableState5 in firstState, so
     * the slot names do not match these roles.
     */
    public ComposableLambdaHost(AdultViewModel adultViewModel, d0.y_2 gridState, f1_2 mutableState, Function1 function1, f1_2 mutableState2, f1_2 mutableState3, f1_2 mutableState4, f1_2 mutableState5) {
        this.variant = 3;
        this.primary = adultViewModel;
        this.items = gridState;
        this.onAction = mutableState;
        this.callback = function1;
        this.secondState = mutableState2;
        this.stateHolder = mutableState3;
        this.visible = mutableState4;
        this.firstState = mutableState5;
    }
}
