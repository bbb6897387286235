package app.navigation2;

import android.net.Uri;

import java.util.Map;

import org.json.JSONObject;

/**
 * Builds the player route: the stream's url, title, headers (a JSON object), media type, format,
 * TMDB id, season, episode, progress key and channel id as URL-encoded query arguments of ROUTE.
 * buildQuery (an episode by its TMDB id) and queryWithKind (a stream of a given kind) are the
 * shapes its callers use; route is the whole form.
 */
public final class FilterQuery {
    public static final String ROUTE = "player?url={url}&title={title}&headers={headers}&type={type}&format={format}&tmdbId={tmdbId}&season={season}&episode={episode}&progressKey={progressKey}&channelId={channelId}";
    public static final FilterQuery PlayUrlBuilder = new FilterQuery();

    private FilterQuery() {
    }

    public static String route(String url, String title, Map<String, ?> headers, String type, String format, int tmdbId, int season, int episode, String progressKey, String channelId) {
        return "player?url=" + encode(url) + "&title=" + encode(title) + "&headers=" + encode(headers != null ? new JSONObject(headers).toString() : null)
                + "&type=" + encode(type) + "&format=" + encode(format) + "&tmdbId=" + tmdbId + "&season=" + season + "&episode=" + episode
                + "&progressKey=" + encode(progressKey) + "&channelId=" + encode(channelId);
    }

    /**
     * An episode of the TMDB id given as text (0 when it is not a number). The mask's bit 5 (32)
     * leaves the media type at its default, "tv".
     */
    public static String buildQuery(FilterQuery builder, String url, String tmdbId, String title, int season, int episode, int mask) {
        Integer id = kotlin.text.StringsKt.toIntOrNull(tmdbId);
        return route(url, title, null, "tv", null, id != null ? id.intValue() : 0, season, episode, null, null);
    }

    /** A stream of the given kind (e.g. "download"): the two ints are season and episode. */
    public static String queryWithKind(int season, int episode, String url, String title, String id, String kind) {
        Integer tmdbId = kotlin.text.StringsKt.toIntOrNull(id);
        return route(url, title, null, kind, null, tmdbId != null ? tmdbId.intValue() : 0, season, episode, null, id);
    }

    private static String encode(String value) {
        return value != null ? Uri.encode(value) : "";
    }
}
