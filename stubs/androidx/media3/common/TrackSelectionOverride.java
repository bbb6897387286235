// Stand-in for androidx.media3.common.TrackSelectionOverride: the track of a group that is to play
// in place of the one the player would select.
package androidx.media3.common;

import java.util.Collections;
import java.util.List;

public final class TrackSelectionOverride {
    public final TrackGroup mediaTrackGroup;
    public final List<Integer> trackIndices;

    public TrackSelectionOverride(TrackGroup mediaTrackGroup, int trackIndex) {
        this.mediaTrackGroup = mediaTrackGroup;
        this.trackIndices = Collections.singletonList(trackIndex);
    }

    public int getType() {
        return mediaTrackGroup.type;
    }
}
