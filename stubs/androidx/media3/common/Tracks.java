// Stand-in for androidx.media3.common.Tracks: the track groups of what the player plays, each with
// the track it has selected.
package androidx.media3.common;

import java.util.Collections;
import java.util.List;

public final class Tracks {
    public static final Tracks EMPTY = new Tracks(Collections.emptyList());

    private final List<Group> groups;

    public Tracks(List<Group> groups) {
        this.groups = groups;
    }

    public List<Group> getGroups() {
        return groups;
    }

    public static final class Group {
        public final int length;
        private final TrackGroup mediaTrackGroup;
        private final boolean[] trackSelected;

        public Group(TrackGroup mediaTrackGroup, boolean[] trackSelected) {
            this.mediaTrackGroup = mediaTrackGroup;
            this.trackSelected = trackSelected;
            this.length = mediaTrackGroup.length;
        }

        public TrackGroup getMediaTrackGroup() {
            return mediaTrackGroup;
        }

        public int getType() {
            return mediaTrackGroup.type;
        }

        public Format getTrackFormat(int trackIndex) {
            return mediaTrackGroup.getFormat(trackIndex);
        }

        public boolean isTrackSelected(int trackIndex) {
            return trackSelected[trackIndex];
        }
    }
}
