// Stand-in for media3's MediaItem under its obfuscated name (v5.m_2): the item the player plays, by its URI.
package v5;

import android.net.Uri;

public class m_2 extends androidx.media3.common.MediaItem {
    public m_2(String uri) {
        super("", Uri.parse(uri));
    }
}
