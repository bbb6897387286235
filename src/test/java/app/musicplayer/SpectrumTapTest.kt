package app.musicplayer

import app.deezer.SpectrumVisualizer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.math.PI
import kotlin.math.sin

/** The music player's audio sink taps its PCM into the spectrum bars. */
@RunWith(RobolectricTestRunner::class)
class SpectrumTapTest {
    private fun stereoTone(frames: Int, hz: Double, amplitude: Double, from: Int = 0): ByteBuffer {
        val buffer = ByteBuffer.allocate(frames * 4).order(ByteOrder.LITTLE_ENDIAN)
        for (i in from until from + frames) {
            val sample = (sin(2 * PI * hz * i / 44100) * amplitude * 32767).toInt().toShort()
            buffer.putShort(sample).putShort(sample)
        }
        buffer.flip()
        return buffer
    }

    @Test
    fun aToneThroughTheSinkLightsTheBandsAroundItsFrequencyOnceABlockIsFull() {
        val context = RuntimeEnvironment.getApplication()
        val visualizer = SpectrumVisualizer()
        val sink = ExoPlayerFactory(context, visualizer).b(context)
        sink.configure(r5.i_2(44100, 2, 2))

        sink.handleBuffer(stereoTone(2000, 1050.0, 0.3))
        assertTrue(visualizer.magnitudes.get().all { it == 0f })

        sink.handleBuffer(stereoTone(48, 1050.0, 0.3, from = 2000))
        val bars = visualizer.magnitudes.get()
        val loudest = bars.indices.maxBy { bars[it] }
        // Bands run logarithmically from 45 Hz to 14 kHz; band 17 sits near 1.05 kHz.
        assertEquals(17, loudest)
        assertTrue(bars[17] > 0.2f)
        assertEquals(0f, bars[0] + bars[31])

        // A new format drops what was measured for the old one.
        sink.configure(r5.i_2(48000, 1, 2))
        assertEquals(0f, visualizer.magnitudes.get().max())
    }
}
