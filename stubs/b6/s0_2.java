// Stand-in for media3's ExoPlayerImplInternal under its obfuscated name b6.s0_2: y is the handler of
// the playback thread (there is none: its messages are dropped); T finds, after a queue change, the
// window that follows a period that left the timeline.
package b6;

import q5.TimelinePeriod;
import q5.TimelineWindow;
import t5.HandlerWrapper;

public final class s0_2 {
    public final HandlerWrapper y = new HandlerWrapper();

    /**
     * The index in newTimeline of the first source after uid (in oldTimeline's order) that is still
     * queued, or -1 when none is.
     */
    public static int T(TimelineWindow window, TimelinePeriod period, int repeatMode, boolean shuffleModeEnabled,
                        Object uid, p1_2 oldTimeline, p1_2 newTimeline) {
        int oldIndex = oldTimeline.b(uid);
        if (oldIndex == -1) {
            return -1;
        }
        for (int index = oldIndex + 1; index < oldTimeline.holders.size(); index++) {
            int newIndex = newTimeline.b(oldTimeline.holders.get(index));
            if (newIndex != -1) {
                return newIndex;
            }
        }
        return -1;
    }
}
