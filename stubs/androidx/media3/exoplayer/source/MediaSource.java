// Stand-in for androidx.media3.exoplayer.source.MediaSource: a source handed to the player; it
// only knows which item it plays.
package androidx.media3.exoplayer.source;

import androidx.media3.common.MediaItem;

public interface MediaSource {
    MediaItem getMediaItem();
}
