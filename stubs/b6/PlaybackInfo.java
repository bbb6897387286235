// Stand-in for media3's PlaybackInfo: a the timeline, b the playing period, e the playback state, s
// the position in microseconds.
package b6;

public final class PlaybackInfo {
    public final p1_2 a;
    public final MediaPeriodId b;
    public final int e;
    public final long s;

    public PlaybackInfo(p1_2 timeline, MediaPeriodId periodId, int state, long positionUs) {
        this.a = timeline;
        this.b = periodId;
        this.e = state;
        this.s = positionUs;
    }
}
