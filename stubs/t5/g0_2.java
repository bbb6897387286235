// Stand-in for media3's Util under its obfuscated name t5.g0_2: S milliseconds to microseconds,
// f0 microseconds to milliseconds; the unset time (C.TIME_UNSET) stays unset.
package t5;

public final class g0_2 {
    public static final long TIME_UNSET = -9223372036854775807L;

    private g0_2() {
    }

    public static long S(long timeMs) {
        return timeMs == TIME_UNSET ? TIME_UNSET : timeMs * 1000L;
    }

    public static long f0(long timeUs) {
        return timeUs == TIME_UNSET ? TIME_UNSET : timeUs / 1000L;
    }
}
