/*
 * Wraps a nine-argument play handler and forwards each call after casting and reordering its
 * arguments, then returns Unit.
 */
package app.playback2;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function9;

public final class PlayArgumentAdapter implements Function9 {
    public final Function9 playHandler;

    public PlayArgumentAdapter(Function9 function9) {
        this.playHandler = function9;
    }

    @Override // kotlin.jvm.functions.Function9
    public final Object invoke(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, Object eighth, Object ninth) {
        String mediaId = (String) first;
        String title = (String) second;
        Map headers = (Map) third;
        String type = (String) fourth;
        Integer year = (Integer) fifth;
        // These intValue calls discard their results, but each throws NullPointerException when
        // year, season or episode is null, before the handler runs.
        year.intValue();
        String format = (String) sixth;
        Integer season = (Integer) seventh;
        season.intValue();
        Integer episode = (Integer) eighth;
        episode.intValue();
        // progressKey must be a String or null, or the cast fails with ClassCastException.
        String progressKey = (String) ninth;
        // the handler takes the format before the type
        this.playHandler.invoke(mediaId, title, headers, format, type, year, season, episode, progressKey);
        return Unit.INSTANCE;
    }
}
