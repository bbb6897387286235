package subtitle;

import java.util.List;
import java.util.Set;

import okhttp3.OkHttpClient;

public final class SingletonHolder {

    /**
     * Has no state; this is the one shared instance.
     */
    public static final SingletonHolder INSTANCE = new SingletonHolder();

    /**
     * Searches the sources named in the providers setting and returns one merged list; blocks
     * until all have answered.
     */
    public final List<Subtitle> search(SubtitleQuery query, OkHttpClient client, Set<String> providers) {
        return SubtitleSourceKt.searchSources(query, client, SubtitleSourceKt.sourcesNamed(providers));
    }
}
