package timing;

/**
 * Stand-in: kotlin.time's monotonic time source under the invented name timing.TimerSource; DEFAULT
 * reads System.nanoTime() from the moment the class loads (android.support.v4.media.session.b_2.i).
 */
public enum TimerSource {
    DEFAULT;

    public final long zero = System.nanoTime();

    public long read() {
        return System.nanoTime() - zero;
    }
}
