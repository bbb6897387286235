package animation;

import com.app.mlounge.data.remote.model.Game;
import com.app.mlounge.data.remote.model.HiAnimeEpisode;

import kotlin.jvm.functions.Function1;

/**
 * The lazy-list key functions that the list builders call SwitchFunction: kinds 6 and 7 key an anime episode
 * ("ep_" and its id), kind 26 a game (its id). They are MappingFunction's kinds of the same numbers.
 */
public final class SwitchFunction implements Function1 {
    public final int kind;

    public SwitchFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.kind == 26) {
            return ((Game) obj).getId();
        }
        return "ep_" + ((HiAnimeEpisode) obj).getId();
    }
}
