package timing;

/** Stand-in: kotlin.time's ValueTimeMark under the invented name timing.TimerValue: a monotonic reading. */
public final class TimerValue {
    public final long reading;

    public TimerValue(long reading) {
        this.reading = reading;
    }
}
