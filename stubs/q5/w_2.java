// Stand-in for media3's MediaItem.LocalConfiguration under its obfuscated name q5.w_2: a the URI, b the
// MIME type, c the DRM configuration, d stream keys, e subtitle configurations, f image duration (ms).
package q5;

import android.net.Uri;

import java.util.List;

public final class w_2 {
    public final Uri a;
    public final String b;
    public final Object c;
    public final List d;
    public final List e;
    public final long f;

    public w_2(Uri uri, String mimeType, Object drmConfiguration, List streamKeys, List subtitleConfigurations, long imageDurationMs) {
        this.a = uri;
        this.b = mimeType;
        this.c = drmConfiguration;
        this.d = streamKeys;
        this.e = subtitleConfigurations;
        this.f = imageDurationMs;
    }
}
