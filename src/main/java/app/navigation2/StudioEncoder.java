package app.navigation2;

import android.net.Uri;

/**
 * Builds the studio path. The value is URL-encoded, so a URL stays one path segment.
 */
public final class StudioEncoder {
    public static final StudioEncoder INSTANCE = new StudioEncoder();

    private StudioEncoder() {}

    public final String encode(String studioUrl) {
        return "studio/" + Uri.encode(studioUrl);
    }
}
