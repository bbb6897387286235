/*
 * Draws one Game as a list row through ActionButton.ListItem, taking the game, the composer and an
 * Integer flag word as its three arguments. The title falls back to the label_unknown string
 * resource when the game has none, and the year shown is a prefix of the release date. Each row
 * gets two callbacks, both cached through the composer: a GameClickAction holding onSelect, the
 * game and listState, and a SelectGameAction that writes the game into selectedGame. The two ids
 * differ only in group keys, the action ids they pass on and some fixed ListItem arguments.
 */
package app.ui.games;

import strings.StringBuilderFactory;
import app.functions.GameClickAction;
import app.alnezo.screen.ActionButton;
import b1.f1_2;
import b1.i3_2;
import b1.p_2;
import b1.u_2;
import b2.c_2;
import com.app.mlounge.R;
import com.app.mlounge.data.remote.model.Game;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

public final class GameItemLambda implements Function3 {
    public final int $r8$classId;
    public final Function2 onSelect;
    public final i3_2 listState;
    public final f1_2 selectedGame;

    public GameItemLambda(Function2 function2, i3_2 state, f1_2 mutableState, int i) {
        this.$r8$classId = i;
        this.onSelect = function2;
        this.listState = state;
        this.selectedGame = mutableState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String title;
        switch (this.$r8$classId) {
            case 0:
                Game game = (Game) obj;
                u_2 composer = (u_2) obj2;
                int intValue = ((Integer) obj3).intValue();
                // When bits 2 and 4 (mask 6) are both clear, one of them is filled from
                // composer.f(game): 4 if it returns true, 2 if not. For example, 0 becomes 4, and
                // then (intValue & 14) == 4 holds further down.
                if ((intValue & 6) == 0) {
                    intValue |= composer.f(game) ? 4 : 2;
                }
                // The row is built only if S returns true for the low bit and for whether bits
                // 0x13 differ from exactly 18 (0x12). Otherwise V is called and nothing is drawn.
                if (composer.S(intValue & 1, (intValue & 0x13) != 18)) {
                    String gameTitle = game.getTitle();
                    if (gameTitle == null) {
                        // A null title takes its text from the label_unknown resource and uses its
                        // own key. A non-null title is used unchanged, between a0 and p(false).
                        title = StringBuilderFactory.stringResource(composer, 2143113941, R.string.label_unknown, composer, false);
                    } else {
                        composer.a0(2143113538);
                        title = gameTitle;
                        composer.p(false);
                    }
                    String subtitle = game.getSubtitle();
                    String releaseDate = game.getReleaseDate();
                    // take keeps at most four characters, so "abcdef" gives "abcd" and "ab" stays
                    // "ab". A null date passes null to ListItem.
                    String take = releaseDate != null ? StringsKt.take(releaseDate, 4) : null;
                    c_2 painter = z4.a_2.k(R.drawable.ic_menu_games, composer, 0);
                    // Non-short-circuit | runs every f call. The click action is rebuilt when any
                    // of onSelect, listState or the game flag reports a change.
                    boolean changed = composer.f(this.onSelect) | composer.f(this.listState) | ((intValue & 14) == 4);
                    Object rememberedValue = composer.P();
                    // A stored value equal to p_2.a also forces a new action, which is handed to
                    // j0 so that P returns it on the next pass.
                    if (changed || rememberedValue == p_2.a) {
                        rememberedValue = new GameClickAction(this.onSelect, game, this.listState, 1);
                        composer.j0(rememberedValue);
                    }
                    Function0 function0 = (Function0) rememberedValue;
                    // The select action captures only the game and selectedGame, and only the game
                    // check decides whether it is rebuilt.
                    boolean z = (intValue & 14) == 4;
                    Object rememberedValue2 = composer.P();
                    if (z || rememberedValue2 == p_2.a) {
                        rememberedValue2 = new SelectGameAction(game, this.selectedGame, 0);
                        composer.j0(rememberedValue2);
                    }
                    // Besides the text, year, callbacks and painter, this branch passes m2.l_2.a,
                    // 1.7777778f and the fixed masks 146800640, 384 and 28248. Every other
                    // argument is null, false or zero.
                    ActionButton.ListItem(title, subtitle, function0, null, null, take, null, m2.l_2.a, painter, 0.0f, false, false, 1.7777778f, null, false, (Function0) rememberedValue2, composer, 146800640, 384, 28248);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            // This branch repeats the logic of id 0 with its own group keys, GameClickAction id 3
            // and SelectGameAction id 1. ListItem gets null and 0.0f where id 0 passes m2.l_2.a
            // and 1.7777778f, and the masks become 134217728, 0 and 32472.
            default:
                Game game2 = (Game) obj;
                u_2 composer2 = (u_2) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.f(game2) ? 4 : 2;
                }
                if (composer2.S(intValue2 & 1, (intValue2 & 0x13) != 18)) {
                    String gameTitle2 = game2.getTitle();
                    if (gameTitle2 == null) {
                        title = StringBuilderFactory.stringResource(composer2, 436665920, R.string.label_unknown, composer2, false);
                    } else {
                        composer2.a0(436665517);
                        title = gameTitle2;
                        composer2.p(false);
                    }
                    String subtitle2 = game2.getSubtitle();
                    String releaseDate2 = game2.getReleaseDate();
                    String take2 = releaseDate2 != null ? StringsKt.take(releaseDate2, 4) : null;
                    c_2 painter2 = z4.a_2.k(R.drawable.ic_menu_games, composer2, 0);
                    boolean changed2 = composer2.f(this.onSelect) | composer2.f(this.listState) | ((intValue2 & 14) == 4);
                    Object rememberedValue3 = composer2.P();
                    if (changed2 || rememberedValue3 == p_2.a) {
                        rememberedValue3 = new GameClickAction(this.onSelect, game2, this.listState, 3);
                        composer2.j0(rememberedValue3);
                    }
                    Function0 function02 = (Function0) rememberedValue3;
                    boolean z2 = (intValue2 & 14) == 4;
                    Object rememberedValue4 = composer2.P();
                    if (z2 || rememberedValue4 == p_2.a) {
                        rememberedValue4 = new SelectGameAction(game2, this.selectedGame, 1);
                        composer2.j0(rememberedValue4);
                    }
                    ActionButton.ListItem(title, subtitle2, function02, null, null, take2, null, null, painter2, 0.0f, false, false, 0.0f, null, false, (Function0) rememberedValue4, composer2, 134217728, 0, 32472);
                } else {
                    composer2.V();
                }
                return Unit.INSTANCE;
        }
    }
}
