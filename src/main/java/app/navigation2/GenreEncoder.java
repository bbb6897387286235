package app.navigation2;

import android.net.Uri;

/**
 * Builds the genre path. The value is URL-encoded, so a URL stays one path segment.
 */
public final class GenreEncoder {
    public static final GenreEncoder INSTANCE = new GenreEncoder();

    private GenreEncoder() {}

    public final String encode(String genreKey) {
        return "genre/" + Uri.encode(genreKey);
    }
}
