package app.navigation2;

import android.net.Uri;

/**
 * Builds the name path. The value is URL-encoded, so a URL stays one path segment.
 */
public final class NameEncoder {
    public static final NameEncoder INSTANCE = new NameEncoder();

    private NameEncoder() {}

    public final String encode(String personUrl) {
        return "name/" + Uri.encode(personUrl);
    }
}
