package app.playback

import android.os.Handler
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The player's renderers: legacy subtitle decoding on, software decoders only where they load. */
@RunWith(RobolectricTestRunner::class)
class PlayerRenderersFactoryTest {
    @Test
    fun textRenderersDecodeLegacySubtitlesAndNoSoftwareDecoderIsAddedWithoutItsLibrary() {
        val renderers = PlayerRenderersFactory(RuntimeEnvironment.getApplication())
            .createRenderers(Handler(Looper.getMainLooper()), b6.d0_2())

        assertEquals(1, renderers.size)
        assertTrue((renderers[0] as p6.e_2).f0)
        assertTrue(PlayerRenderersFactory.decodersProbed)
    }
}
