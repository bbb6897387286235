/*
 * Supplies two composable bodies from one Function4 class, chosen by kind: kind 0 shows the detail
 * screen for a navigation entry, and any other kind draws one favourites card for a list index.
 * Both paths keep their callbacks in the composer's remembered slots. A callback is rebuilt only
 * when the value it captures has changed or the slot is still empty, so the child gets the same
 * lambda instance across recompositions. Each kind casts target and handler to different types, so
 * a caller must pair every kind with matching objects.
 */
package app.playback2;

import b1.Composer;
import b1.ComposerEmpty;
import b1.State;
import b2.Painter;
import app.storage.entity.FavouriteGameEntity;
import com.app.mlounge.R;
import d0.BoxScope;
import app.detail.DetailScreenKt;
import g8.ChipItem;
import g8.Navigator;
import strings.StringBuilderFactory;
import app.alnezo.screen.ActionButton;
import okhttp3.internal.http2.MovieFavouriteAction;
import r.ColumnScope;
import z4.CompletedIcons;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function9;
import kotlin.text.StringsKt;

public final class ActionHandler implements Function4 {
    /**
     * Selects the branch in invoke: 0 is the detail screen, and every other value is the
     * favourites card.
     */
    public final int kind;
    public final Object target;
    public final Object handler;

    public ActionHandler(int kind, Object target, Object handler) {
        this.kind = kind;
        this.target = target;
        this.handler = handler;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object scopeArg, Object secondArg, Object composerArg, Object flagsArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        switch (kind) {
            case 0:
                Navigator navigator = (Navigator) this.target;
                Function9 function9 = (Function9) this.handler;
                ColumnScope animatedContent = (ColumnScope) scopeArg;
                ChipItem chip = (ChipItem) secondArg;
                ((Integer) flagsArg).intValue();
                // Remembered values are read from consecutive slots, so these two remember blocks
                // must keep their order. The back callback is rebuilt only when a different
                // navigator instance arrives.
                boolean changed = composer.changedInstance(navigator);
                Object onBack = composer.rememberedValue();
                if (changed || onBack == ComposerEmpty.empty) {
                    onBack = new ActionLambda(navigator, 6);
                    composer.updateRememberedValue(onBack);
                }
                Function0 function0 = (Function0) onBack;
                // The play adapter is keyed with changed, which compares by equality, rather than
                // changedInstance. It wraps function9 so that the detail screen's play arguments
                // reach the handler reordered.
                boolean changed2 = composer.changed(function9);
                Object onPlay = composer.rememberedValue();
                if (changed2 || onPlay == ComposerEmpty.empty) {
                    onPlay = new PlayArgumentAdapter(function9);
                    composer.updateRememberedValue(onPlay);
                }
                DetailScreenKt.DetailScreen(function0, (Function9) onPlay, null, composer, 0);
                break;
            default:
                Function2 function2 = (Function2) this.target;
                State state = (State) this.handler;
                BoxScope itemScope = (BoxScope) scopeArg;
                int index = ((Integer) secondArg).intValue();
                int flags = ((Integer) flagsArg).intValue();
                // When bits 16 and 32 carry no verdict about index, this compares index with the
                // last composition and records 32 for changed or 16 for unchanged. Example: flags
                // 128 with an unchanged index become 144, and 144 & 145 is 144, so shouldExecute
                // gets false as its second argument.
                if ((flags & 48) == 0) {
                    flags |= composer.changed(index) ? 32 : 16;
                }
                if (!composer.shouldExecute(flags & 1, (flags & 145) != 144)) {
                    // Skipping keeps this item's previous output without reading the list.
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // The index must lie within the list currently held by state, or get throws
                    // IndexOutOfBoundsException.
                    FavouriteGameEntity favourite = (FavouriteGameEntity) ((List) state.getValue()).get(index);
                    String str = favourite.name;
                    if (str == null) {
                        // A null name falls back to the localized unknown label resource.
                        str = StringBuilderFactory.resolveString(composer, -2136411762, R.string.label_unknown, composer, false);
                    } else {
                        composer.startReplaceGroup(-2136412134);
                        composer.end(false);
                    }
                    String str2 = favourite.posterUrl;
                    String str3 = favourite.year;
                    // Only the first four characters of the year are shown, so "2019-05-01"
                    // becomes "2019". A shorter string stays whole and null stays null.
                    String shortYear = str3 != null ? StringsKt.take(str3, 4) : null;
                    Painter e = CompletedIcons.loadPainter(R.drawable.ic_menu_games, composer, 0);
                    // The bitwise or evaluates both changed calls, so each one records its slot.
                    // The click action is rebuilt when either the click handler or the favourite
                    // entity differs.
                    boolean changed3 = composer.changed(function2) | composer.changed(favourite);
                    Object onClick = composer.rememberedValue();
                    if (changed3 || onClick == ComposerEmpty.empty) {
                        onClick = new MovieFavouriteAction(12, function2, favourite);
                        composer.updateRememberedValue(onClick);
                    }
                    ActionButton.Card(str, str2, (Function0) onClick, null, null, shortYear, null, null, e, 0.0f, false, false, 0.0f, null, false, null, composer, 134217728, 0, 65240);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
