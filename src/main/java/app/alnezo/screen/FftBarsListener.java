/*
 * Receives FFT captures from an Android Visualizer and reduces each one to 48 bar heights between
 * 0 and 1. Falling bars are smoothed against the previous levels. The new array is then posted,
 * together with levels, to the Handler inside an IndexedRunnable.
 */
package app.alnezo.screen;

import android.media.audiofx.Visualizer;
import android.os.Handler;

import kotlin.ranges.RangesKt;

import tasks.IndexedRunnable;

/** Converts an FFT snapshot into normalized log-frequency bars. */
public final class FftBarsListener implements Visualizer.OnDataCaptureListener {
    private static final int BAR_COUNT = 48;

    public final n1.p_2 levels;
    public final Handler handler;

    public FftBarsListener(final n1.p_2 levels, final Handler handler) {
        this.levels = levels;
        this.handler = handler;
    }

    @Override
    public final void onWaveFormDataCapture(final Visualizer visualizer, final byte[] bytes, final int samplingRate) {
    }

    @Override
    public final void onFftDataCapture(final Visualizer visualizer, final byte[] fft, final int samplingRate) {
        if (fft == null) {
            return;
        }
        // The bytes are read as (real, imaginary) pairs, so bins is half the array length. For
        // example, 1024 bytes give 512 bins and maxBin = log10(512) ≈ 2.71.
        final int bins = (fft.length / 2);
        final double maxBin = Math.log10(bins);
        final float[] nextLevels = new float[BAR_COUNT];
        for (int bar = 0; bar < BAR_COUNT; bar++) {
            // Bar edges are spaced evenly on a log scale. With 512 bins, bar 0 spans index 1 to 1,
            // because (int)10^0.056 = 1. Bar 47 starts near 10^2.65 ≈ 449 and ends at 512, which
            // is clamped to 511. Neighbouring bars share an edge bin.
            final int start = RangesKt.coerceIn((int) Math.pow(10.0, maxBin * bar / BAR_COUNT), 0, bins - 1);
            final int end = RangesKt.coerceIn((int) Math.pow(10.0, maxBin * (bar + 1) / BAR_COUNT), 0, bins - 1);
            float sum = 0f;
            int count = 0;
            for (int index = start; index <= end; index++) {
                final int value = (index * 2);
                // The magnitude is the length of the signed-byte pair, so it lies between 0 and
                // about 181, which is √(128² + 128²).
                final float magnitude = (float) Math.sqrt((fft[value + 1] * fft[value + 1]) + (fft[value] * fft[value]));
                sum += magnitude;
                count++;
            }
            // The average magnitude is divided by 128 and multiplied by a tilt that rises from 1
            // at bar 0 to nearly 3 at bar 47, then clamped to 0..1. For example, an average of 32
            // at bar 24 gives 2 × 32 / 128 = 0.5.
            final float normalized = RangesKt.coerceIn((1f + ((float) bar / BAR_COUNT) * 2f) * (count > 0 ? sum / count : 0f) / 128f, 0f, 1f);
            // Bars beyond the current size of levels start from 0, so the first capture rises
            // immediately.
            final float previous = bar < levels.size() ? ((Number) levels.get(bar)).floatValue() : 0f;
            // Falling bars lose 15% per frame instead of dropping at once.
            nextLevels[bar] = normalized >= previous ? normalized : (previous * 0.85f);
        }
        // The computed array is posted instead of written in place, so levels is changed on the
        // handler's thread.
        handler.post(new IndexedRunnable(26, levels, nextLevels));
    }
}
