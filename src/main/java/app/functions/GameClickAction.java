/*
 * Turns a click on a game into one call of onPlatformSelected with a platform string and the
 * game's name, then returns Unit. Variant 0 maps a count read from platformState to a fixed slug.
 * Every other variant reads a GamePlatform from platformState and uses its name. The first
 * constructor fixes variant 2, the only branch that accepts a null game.
 */
package app.functions;

import b1.i3_2;

import com.app.mlounge.data.remote.model.Game;
import com.app.mlounge.data.remote.model.GamePlatform;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GameClickAction implements Function0 {

    public final int variant;
    public final Function2 onPlatformSelected;
    public final Game game;
    public final i3_2 platformState;

    /**
     * Fixes variant 2, so the game passed here may be null; invoke then calls nothing.
     */
    public GameClickAction(Game game, Function2 function2, i3_2 state) {
        this.variant = 2;
        this.game = game;
        this.onPlatformSelected = function2;
        this.platformState = state;
    }

    public GameClickAction(Function2 function2, Game game, i3_2 state, int variant) {
        this.variant = variant;
        this.onPlatformSelected = function2;
        this.game = game;
        this.platformState = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                String platformSlug;
                // Worked mapping: a count of 0 gives "snes" and 1 gives "sega-genesis"; any other
                // value, such as 2 or -1, falls to "nes".
                int iReadCount = SearchScreenKt.readCount(this.platformState);
                if (iReadCount == 0) {
                    platformSlug = "snes";
                } else if (iReadCount != 1) {
                    platformSlug = "nes";
                } else {
                    platformSlug = "sega-genesis";
                }
                this.onPlatformSelected.invoke(platformSlug, this.game.getName());
                return Unit.INSTANCE;
            case 1:
                this.onPlatformSelected.invoke(((GamePlatform) this.platformState.getValue()).getName(), this.game.getName());
                return Unit.INSTANCE;
            case 2:
                Game game = this.game;
                // This is the only null check on game; when it is null, no callback runs and
                // platformState is never read.
                if (game != null) {
                    this.onPlatformSelected.invoke(((GamePlatform) this.platformState.getValue()).getName(), game.getName());
                }
                return Unit.INSTANCE;
            case 3:
                // Variants 1, 3 and default act the same way, and platformState must hold a
                // GamePlatform or the cast throws ClassCastException.
                this.onPlatformSelected.invoke(((GamePlatform) this.platformState.getValue()).getName(), this.game.getName());
                return Unit.INSTANCE;
            default:
                this.onPlatformSelected.invoke(((GamePlatform) this.platformState.getValue()).getName(), this.game.getName());
                return Unit.INSTANCE;
        }
    }
}
