// Stand-in for media3's Timeline.Window: l is the position, in microseconds, a window starts at.
package q5;

public final class TimelineWindow {
    public long l;
}
