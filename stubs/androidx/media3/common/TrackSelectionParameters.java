// Stand-in for androidx.media3.common.TrackSelectionParameters: the overrides the player's track
// selection follows, by track group; setOverrideForType keeps one override a track type.
package androidx.media3.common;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class TrackSelectionParameters {
    public static final TrackSelectionParameters DEFAULT = new TrackSelectionParameters(Collections.emptyMap());

    public final Map<TrackGroup, TrackSelectionOverride> overrides;

    private TrackSelectionParameters(Map<TrackGroup, TrackSelectionOverride> overrides) {
        this.overrides = overrides;
    }

    public Builder buildUpon() {
        return new Builder(overrides);
    }

    public static final class Builder {
        private final Map<TrackGroup, TrackSelectionOverride> overrides;

        private Builder(Map<TrackGroup, TrackSelectionOverride> overrides) {
            this.overrides = new HashMap<>(overrides);
        }

        public Builder setOverrideForType(TrackSelectionOverride override) {
            overrides.values().removeIf(other -> other.getType() == override.getType());
            overrides.put(override.mediaTrackGroup, override);
            return this;
        }

        public TrackSelectionParameters build() {
            return new TrackSelectionParameters(Collections.unmodifiableMap(overrides));
        }
    }
}
