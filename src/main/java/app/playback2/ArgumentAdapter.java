/*
 * Adapts a five-argument callback to another handler: kind 0 forwards its arguments unchanged to a
 * Function5, and any other kind expands them into a nine-argument play call.
 */
package app.playback2;

import java.util.Map;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function9;

public final class ArgumentAdapter implements Function5 {
    public final int kind;
    public final Function handler;

    public ArgumentAdapter(Function function, int kind) {
        this.kind = kind;
        this.handler = function;
    }

    @Override // kotlin.jvm.functions.Function5
    public final Object invoke(Object first, Object second, Object third, Object fourth, Object fifth) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                Function5 function5 = (Function5) this.handler;
                String mediaId = (String) first;
                String title = (String) second;
                Map headers = (Map) third;
                String type = (String) fourth;
                String format = (String) fifth;
                // The casts above throw ClassCastException on other types, while null values pass
                // straight through.
                function5.invoke(mediaId, title, headers, type, format);
                break;
            default:
                Function9 function9 = (Function9) this.handler;
                String mediaId2 = (String) first;
                String title2 = (String) second;
                Integer year = (Integer) third;
                // Unboxing year and episode throws NullPointerException on null before the handler
                // is reached.
                year.intValue();
                Integer season = (Integer) fourth;
                Integer episode = (Integer) fifth;
                episode.intValue();
                // Headers go as null, the format is fixed to mp4 and the last argument is an empty
                // string. A season above zero selects tv, so season 2 gives tv and season 0 gives
                // movie.
                function9.invoke(mediaId2, title2, null, season.intValue() > 0 ? "tv" : "movie", "mp4", year, season, episode, "");
                break;
        }
        return Unit.INSTANCE;
    }
}
