// Stand-in for media3's MediaSource.MediaPeriodId: a is the uid of the period (the queued source);
// an empty timeline plays the placeholder period EMPTY.
package b6;

public final class MediaPeriodId {
    public static final MediaPeriodId EMPTY = new MediaPeriodId(new Object());

    public final Object a;

    public MediaPeriodId(Object uid) {
        this.a = uid;
    }
}
