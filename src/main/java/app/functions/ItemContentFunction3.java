/*
 * Produces composable content selected by the variant. Variant 0 draws a card for a Game, and
 * variant 1 draws a card for an IptvChannel with two separate actions. Any other variant builds
 * the scroll modifier for a list held by a ListStateHolder. The two captured objects change
 * meaning per variant and are cast in invoke, so each constructor call must pair them with the
 * matching variant. Callback objects are cached in the composer and rebuilt only when the values
 * they capture change.
 */
package app.functions;

import app.callbacks.DispatchFunction;

import com.app.mlounge.R;
import com.app.mlounge.data.remote.model.Game;
import com.app.mlounge.data.remote.model.IptvChannel;

import flow.FlowCollector2;

import geometry.Direction;

import icons.CompletedIcons;

import app.jobs.DeferredAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

import modifier.Modifier2;

import painter.Painter;

import player.ListLayouts;
import player.ListOrientation;
import app.player.RowState;
import player.ScrollAdapter;
import player.ScrollTracker;

import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.FlowValueHolder;
import runtime.MutableState;
import runtime.State;
import runtime.Updater;

import app.alnezo.screen.ActionButton;

import scroll.ListStateHolder;
import scroll.ScrollBinding;

import settings.SettingsKey;

import skin.ThemeColors;

import app.state.SearchViewModel;

import strings.StringBuilderFactory;

/* Groups several three-argument composable lambdas that capture two values; the variant selects which body runs. */
public final class ItemContentFunction3 implements Function3 {

    /**
     * 0 is the game card, 1 the channel card, and any other value the list modifier.
     */
    public final int variant;

    /**
     * Chooses the landscape over the portrait shape in the two card variants. In the list variant
     * it gates the offset-based flag passed to rememberList.
     */
    public final boolean flag;

    /**
     * A State for variant 0, a Function3 for variant 1 and a ListStateHolder otherwise.
     */
    public final Object first;

    /**
     * A Function2 for variant 0, a SearchViewModel for variant 1 and a FlowCollector2 otherwise.
     */
    public final Object second;

    /**
     * Fixes the variant at 2, the list modifier branch.
     */
    public ItemContentFunction3(ListStateHolder first, boolean flag, FlowCollector2 second) {
        this.variant = 2;
        this.first = first;
        this.flag = flag;
        this.second = second;
    }

    public ItemContentFunction3(int i, Object obj, Object obj2, boolean z10) {
        this.variant = i;
        this.flag = z10;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean z11 = this.flag;
        Object obj4 = this.first;
        Object obj5 = this.second;
        switch (this.variant) {
            case 0:
                State state = (State) obj4;
                Function2 function2 = (Function2) obj5;
                Game game = (Game) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // Same change-bit fill as the other item lambdas: 4 when the Game differs from the
                // last composition, 2 when it is equal.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(game) ? 4 : 2;
                }
                if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    String c8 = game.getTitle();
                    // A null title falls back to the label_unknown string. The else branch opens
                    // an empty group so both paths emit a group.
                    if (c8 == null) {
                        c8 = StringBuilderFactory.stringResource(composer, 1930979592, R.string.label_unknown, composer, false);
                    } else {
                        composer.startReplaceGroup(1930979189);
                        composer.endReplaceGroup(false);
                    }
                    String e10 = game.getCoverUrl();
                    if (e10 == null) {
                        e10 = "";
                    }
                    // Shows only the year: take(4) keeps the first four characters, so
                    // "2021-05-12" becomes "2021". A null date becomes an empty string.
                    String g10 = game.getReleaseDate();
                    if (g10 == null || (g10 = StringsKt.take(g10, 4)) == null) {
                        g10 = "";
                    }
                    // 16/9 when the flag is set, 2/3 otherwise.
                    float f = z11 ? 16.0f / 9.0f : 0.6666667f;
                    Painter painterResource = CompletedIcons.painterResource(R.drawable.ic_menu_games, composer, 0);
                    boolean z12 = (intValue & 14) == 4;
                    // The click action captures the state, the callback and the game. A change to
                    // any of them, or a changed item mark (slot reads 4), rebuilds it.
                    boolean k9 = composer.changed(state) | composer.changed(function2) | z12;
                    Object A = composer.rememberedValue();
                    if (k9 || A == ComposerEmpty.EMPTY) {
                        A = new GameClickAction(function2, game, state, 0);
                        composer.updateRememberedValue(A);
                    }
                    ActionButton.show(c8, e10, (Function0) A, null, null, g10, null, null, painterResource, 0.0f, false, false, f, null, false, null, composer, 134217728, 0, 61144);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Function3 function3 = (Function3) obj4;
                SearchViewModel searchViewModel = (SearchViewModel) obj5;
                IptvChannel iptvChannel = (IptvChannel) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.changed(iptvChannel) ? 4 : 2;
                }
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 19) != 18)) {
                    // The card ratio comes from the theme settings rather than fixed values:
                    // landscapeRatio when the flag is set, portraitRatio otherwise.
                    float f10 = z11 ? ThemeColors.getSettings().landscapeRatio : ThemeColors.getSettings().portraitRatio;
                    String d10 = iptvChannel.getName();
                    String c10 = iptvChannel.getLogoUrl();
                    if (c10 == null) {
                        c10 = "";
                    }
                    String b7 = iptvChannel.getGroup();
                    String e11 = iptvChannel.getStreamUrl();
                    // The primary action captures the callback and the channel. It is rebuilt when
                    // either changes or while the slot still holds EMPTY.
                    boolean z13 = composer2.changed(function3) | ((intValue2 & 14) == 4);
                    Object A2 = composer2.rememberedValue();
                    Object obj6 = ComposerEmpty.EMPTY;
                    if (z13 || A2 == obj6) {
                        A2 = new DeferredAction(7, function3, iptvChannel);
                        composer2.updateRememberedValue(A2);
                    }
                    Function0 function0 = (Function0) A2;
                    // The second action captures the view model and the channel. The view model is
                    // compared with changedInstance, while the callback above uses changed.
                    boolean k10 = composer2.changedInstance(searchViewModel) | ((intValue2 & 14) == 4);
                    Object A3 = composer2.rememberedValue();
                    if (k10 || A3 == obj6) {
                        A3 = new DeferredAction(8, searchViewModel, iptvChannel);
                        composer2.updateRememberedValue(A3);
                    }
                    // The channel's group and stream URL are passed straight through; only the
                    // logo URL is defaulted to an empty string.
                    ActionButton.showChannel(d10, c10, function0, null, b7, e11, null, (Function0) A3, f10, null, composer2, 0, 584);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ListStateHolder listStateHolder = (ListStateHolder) obj4;
                // The orientation state is read twice: once for the direction rule and once as the
                // argument to rememberList.
                MutableState state2 = listStateHolder.orientation;
                FlowCollector2 flowCollector2 = (FlowCollector2) obj5;
                Modifier2 modifier2 = (Modifier2) obj;
                Composer composer3 = (Composer) obj2;
                ((Number) obj3).getClass();
                composer3.startReplaceGroup(-2137546592);
                boolean z10 = true;
                boolean z14 = composer3.consume(SettingsKey.LAYOUT_DIRECTION) == Direction.Rtl;
                // z10 stays true unless the list is not vertical and the layout is right-to-left.
                // For example, a horizontal list under Rtl gives false, while a vertical list
                // under Rtl stays true.
                if (((ListOrientation) state2.getValue()) != ListOrientation.Vertical && z14) {
                    z10 = false;
                }
                // The Function1 built by DispatchFunction with tag 20 is cached per holder and
                // handed to rememberDerived. That call yields the holder the scroll tracker reads.
                boolean k11 = composer3.changed(listStateHolder);
                Object A4 = composer3.rememberedValue();
                if (k11 || A4 == ComposerEmpty.EMPTY) {
                    A4 = new DispatchFunction(listStateHolder, 20);
                    composer3.updateRememberedValue(A4);
                }
                FlowValueHolder q9 = Updater.rememberDerived((Function1) A4, composer3);
                Object A5 = composer3.rememberedValue();
                // Created only once and with no keys, so the adapter keeps the derived holder from
                // the first composition.
                if (A5 == ComposerEmpty.EMPTY) {
                    A5 = new ScrollAdapter(new ScrollTracker(q9, 0));
                    composer3.updateRememberedValue(A5);
                }
                RowState rowState = (RowState) A5;
                // The binding joins the row state with the list holder and is rebuilt when either
                // of them changes.
                boolean z15 = composer3.changed(rowState) | composer3.changed(listStateHolder);
                Object A6 = composer3.rememberedValue();
                if (z15 || A6 == ComposerEmpty.EMPTY) {
                    A6 = new ScrollBinding(rowState, listStateHolder);
                    composer3.updateRememberedValue(A6);
                }
                ScrollBinding scrollBinding = (ScrollBinding) A6;
                ListOrientation listOrientation = (ListOrientation) state2.getValue();
                // True only when the flag is set and the scroll offset is non-zero. For example, a
                // true flag with offset 0.0 gives false.
                boolean z16 = (!z11 || listStateHolder.scrollState.getOffset() == 0.0f) ? false : true;
                // Builds the final modifier from the binding, the current orientation, both flags
                // and the collector. The replace group is closed before the modifier is returned.
                Modifier2 list = ListLayouts.rememberList(scrollBinding, listOrientation, z16, z10, flowCollector2);
                composer3.endReplaceGroup(false);
                return list;
        }
    }
}
