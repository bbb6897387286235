// Stand-in for media3's Timeline.Period: the period a lookup fills; the stand-in keeps its uid.
package q5;

public final class TimelinePeriod {
    public Object uid;
}
