// Stand-in for media3's MediaMetadata.Builder under its obfuscated name q5.c0_2: a title, b artist,
// c album title, h artwork URI.
package q5;

import android.net.Uri;

public final class c0_2 {
    public CharSequence a;
    public CharSequence b;
    public CharSequence c;
    public Uri h;
}
