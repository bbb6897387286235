package app.musicplayer

import android.media.audiofx.Visualizer
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.compositionOf
import androidx.activity.compose.setContent
import app.alnezo.screen.FftBarsListener
import app.deezer.DeezerApi
import app.deezer.DeezerMusicSource
import app.flow.ConfigHolder
import app.state.CategoryViewModel
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowVisualizer

/** The music player's visualizer hands each FFT capture to the screen's bar levels while the screen shows. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [MusicVisualizerTest.ScreenVisualizer::class])
class MusicVisualizerTest {
    /** Robolectric's visualizer, keeping the one that a listener was registered on last, that listener, and its release. */
    @Implements(Visualizer::class)
    class ScreenVisualizer : ShadowVisualizer() {
        var listener: Visualizer.OnDataCaptureListener? = null
        var released = false

        @Implementation
        override fun setDataCaptureListener(listener: Visualizer.OnDataCaptureListener?, rate: Int, waveform: Boolean, fft: Boolean): Int {
            this.listener = listener
            last = this
            return super.setDataCaptureListener(listener, rate, waveform, fft)
        }

        @Implementation
        override fun native_release() {
            released = true
            super.native_release()
        }

        companion object {
            var last: ScreenVisualizer? = null
        }
    }

    @Test
    fun aCaptureWhileTheAlbumShowsSetsTheBarLevels() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val client = OkHttpClient()
        val store = CategoryViewModel(DeezerMusicSource(client, DeezerApi(client)), ConfigHolder(RuntimeEnvironment.getApplication()))
        controller.get().setContent { MusicPlayerScreen("album/302127", "dz:3135556", 0, {}, store) }
        val tree = compositionOf(controller.get())!!.root
        val end = System.currentTimeMillis() + 10_000
        while (tree.find("Lantern") == null) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        val visualizer = ScreenVisualizer.last!!
        // Every bin's real part is 64, its imaginary part 0.
        visualizer.setSource(object : ShadowVisualizer.VisualizerSource {
            override fun getFft(fft: ByteArray): Int {
                for (i in fft.indices) fft[i] = if (i % 2 == 0) 64 else 0
                return 0
            }
        })
        visualizer.triggerDataCapture()
        shadowOf(Looper.getMainLooper()).idle()
        val levels = (visualizer.listener as FftBarsListener).levels
        assertEquals(48, levels.size)
        assertEquals(0.5f, levels[0] as Float, 1e-4f)

        // Leaving the screen releases the visualizer.
        controller.destroy()
        assertTrue(visualizer.released)
    }
}
