// Stand-in for androidx.media3.exoplayer.source.MediaSource: a source handed to the player; it
// knows which item it plays, and preparing it reads the duration its media gives.
package androidx.media3.exoplayer.source;

import androidx.media3.common.MediaItem;

import java.io.IOException;

public interface MediaSource {
    MediaItem getMediaItem();

    /** The duration of the media in milliseconds, or C.TIME_UNSET (-9223372036854775807) when it gives none. */
    long readDurationMs() throws IOException;
}
