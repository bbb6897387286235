// Stand-in for androidx.media3.exoplayer.source.MediaSource: a source handed to the player; it
// knows which item it plays, and preparing it reads the duration and the tracks its media gives.
package androidx.media3.exoplayer.source;

import androidx.media3.common.MediaItem;
import androidx.media3.common.TrackGroup;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public interface MediaSource {
    MediaItem getMediaItem();

    /** The duration of the media in milliseconds, or C.TIME_UNSET (-9223372036854775807) when it gives none. */
    long readDurationMs() throws IOException;

    /** The track groups its media offers, known once the duration is read. */
    default List<TrackGroup> getTrackGroups() {
        return Collections.emptyList();
    }
}
