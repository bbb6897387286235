/*
 * Maps a playback time to a byte offset by assuming the bytes are spread evenly over durationUs.
 * c() always returns true, g() returns durationUs, and e(timeUs) returns a y_2 that holds the same
 * a0_2 point twice.
 */
package app.playback;

import java.math.BigInteger;

import kotlin.ranges.RangesKt;

public final class ConstantBitrateSeekMap implements v6.z_2 {

    public final long durationUs;
    public final long byteCount;

    public ConstantBitrateSeekMap(long durationUs, long byteCount) {
        this.durationUs = durationUs;
        this.byteCount = byteCount;
    }

    @Override
    public final boolean c() {
        return true;
    }

    @Override
    public final v6.y_2 e(long timeUs) {
        v6.a0_2 seekPoint;
        // If either value is zero or negative, the requested time comes back unchanged with byte
        // 0.
        if (this.durationUs <= 0 || this.byteCount <= 0) {
            seekPoint = new v6.a0_2(timeUs, 0L);
            return new v6.y_2(seekPoint, seekPoint);
        }
        // Map the clamped time linearly onto the byte range
        long clampedTimeUs = RangesKt.coerceIn(timeUs, 0L, this.durationUs);
        // BigInteger keeps byteCount × time from overflowing a long. For example, 1,000,000 bytes
        // over 10,000,000 µs, seeked to 2,500,000 µs, gives byte 250,000.
        long position = RangesKt.coerceIn(BigInteger.valueOf(this.byteCount).multiply(BigInteger.valueOf(clampedTimeUs)).divide(BigInteger.valueOf(this.durationUs)).longValue(), 0L, this.byteCount);
        seekPoint = new v6.a0_2(clampedTimeUs, position);
        return new v6.y_2(seekPoint, seekPoint);
    }

    @Override
    public final long g() {
        return this.durationUs;
    }
}
