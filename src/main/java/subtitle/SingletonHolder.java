package subtitle;

import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;

public final class SingletonHolder {

    /**
     * Has no state; this is the one shared instance.
     */
    public static final SingletonHolder INSTANCE = new SingletonHolder();

    /**
     * Searches the active sources (source to API key) and returns one merged list; blocks until
     * all have answered.
     */
    public final List<Subtitle> search(SubtitleQuery query, OkHttpClient client, Map<SubtitleSource, String> sources) {
        return SubtitleSourceKt.searchSources(query, client, sources);
    }
}
