package app.alnezo.screen

import android.media.audiofx.Visualizer
import android.os.Handler
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowVisualizer

/** The visualizer's FFT capture becomes 48 log-spaced bar levels: higher bars get more gain, and a silent capture lets bars fall by 15%. */
@RunWith(RobolectricTestRunner::class)
class FftBarsListenerTest {
    @Test
    fun aCaptureSetsTheBarsAndSilenceLetsThemFall() {
        var magnitude = 64
        val visualizer = Visualizer(0)
        val shadow = Shadow.extract<ShadowVisualizer>(visualizer)
        shadow.setSource(object : ShadowVisualizer.VisualizerSource {
            // Every bin's real part is [magnitude], its imaginary part 0.
            override fun getFft(fft: ByteArray): Int {
                for (i in fft.indices) fft[i] = if (i % 2 == 0) magnitude.toByte() else 0
                return 0
            }
        })
        visualizer.captureSize = 1024
        val levels = n1.p_2<Float>()
        visualizer.setDataCaptureListener(FftBarsListener(levels, Handler(Looper.getMainLooper())), Visualizer.getMaxCaptureRate(), false, true)
        visualizer.enabled = true

        shadow.triggerDataCapture()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(48, levels.size)
        // Bar 0: gain 1 × 64 / 128; bar 24: gain 2 × 64 / 128; the top bar's gain clamps at 1.
        assertEquals(0.5f, levels[0], 1e-4f)
        assertEquals(1f, levels[24], 1e-4f)
        assertEquals(1f, levels[47], 1e-4f)

        magnitude = 0
        shadow.triggerDataCapture()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0.425f, levels[0], 1e-4f)
        assertEquals(0.85f, levels[47], 1e-4f)
    }
}
