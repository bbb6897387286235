// Stand-in for media3's PlaylistTimeline under its obfuscated name b6.p1_2: one window (and period) per
// queued source, each source being its own uid. p() isEmpty, b(uid) the index of a period, i(...) the
// period and position of a window position, m(...) fills a window.
package b6;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

import n6.h1_2;
import q5.TimelinePeriod;
import q5.TimelineWindow;

public final class p1_2 {
    public final List holders;
    public final h1_2 order;

    public p1_2(List holders, h1_2 order) {
        this.holders = new ArrayList(holders);
        this.order = order;
    }

    public final boolean p() {
        return holders.isEmpty();
    }

    public final int b(Object uid) {
        return holders.indexOf(uid);
    }

    public final Pair i(TimelineWindow window, TimelinePeriod period, int windowIndex, long positionUs) {
        Object uid = holders.get(windowIndex);
        period.uid = uid;
        return new Pair(uid, positionUs == t5.g0_2.TIME_UNSET ? m(windowIndex, window, 0L).l : positionUs);
    }

    public final TimelineWindow m(int windowIndex, TimelineWindow window, long defaultPositionProjectionUs) {
        window.l = 0L;
        return window;
    }
}
