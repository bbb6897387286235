package app.playback

import android.view.KeyEvent
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import b6.j0_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The seek bar's keys: D-pad steps move a pending position, Enter seeks the player there. */
@RunWith(RobolectricTestRunner::class)
class SeekKeysTest {
    private fun key(code: Int, action: Int = KeyEvent.ACTION_DOWN) = h2.b_2(KeyEvent(action, code))

    @Test
    fun dpadStepsFromThePlayedFractionAndEnterSeeksToIt() {
        val player = ExoPlayer.Builder(RuntimeEnvironment.getApplication()).build() as j0_2
        player.setMediaItem(MediaItem.fromUri("https://cdn.example/movie.mp4"))
        player.seekTo(60_000L)
        val seeking = mutableStateOf(false)
        val progress = mutableFloatStateOf(0f)
        var shown = 0
        val keys = SeekKeyEventHandler(true, { shown++ }, 0.5f, 120_000L, { position: Any? -> player.seekTo(position as Long) },
            seeking, progress as b1.l1_2)

        // A key going up is left to others; two steps right from half way are not yet a seek.
        assertEquals(false, keys(key(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.ACTION_UP)))
        assertEquals(true, keys(key(KeyEvent.KEYCODE_DPAD_RIGHT)))
        assertEquals(true, keys(key(KeyEvent.KEYCODE_DPAD_RIGHT)))
        assertEquals(60_000L, player.currentPosition)

        assertEquals(true, keys(key(KeyEvent.KEYCODE_ENTER)))
        // 0.54 of two minutes, give or take the float steps.
        assertEquals(64_800.0, player.currentPosition.toDouble(), 2.0)
        assertFalse(seeking.value)
        assertEquals(3, shown)
    }
}
