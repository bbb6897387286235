package app.musicplayer

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import b6.j0_2
import com.app.mlounge.data.remote.model.MusicTrack
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The music player's queue controls on one player, with the screen's states following it. */
@RunWith(RobolectricTestRunner::class)
class MusicQueueTest {
    private fun track(id: String) = MusicTrack(id, id, id, "Harbor Lights", "Tides", null, null, "album-1")

    @Test
    fun queueAdvancesToTheEndThenRestartsAndTheScreenFollowsThePlayer() {
        val player = ExoPlayer.Builder(RuntimeEnvironment.getApplication()).build() as j0_2
        val playing = mutableStateOf(false)
        val playbackState = mutableIntStateOf(0)
        val ended = mutableStateOf(false)
        val queue = mutableStateOf(listOf(track("a"), track("b")))
        val currentIndex = mutableStateOf(0)
        val index = mutableIntStateOf(0)
        val error = mutableStateOf(false)
        val effect = PlayerEffectHandler(player, playing, playbackState, ended, queue, currentIndex, index, error)
            .invoke(b1.l0_2) as DisposableEffectResult

        player.setMediaItem(MediaItem.fromUri("https://music-api.example/media/yt-9f2kq1.m4a"))
        player.prepare()
        player.play()
        assertTrue(playing.value)
        assertEquals(Player.STATE_READY, playbackState.intValue)

        val next = NextTrackFunction(queue.value, player, index, playing)
        next()
        assertEquals(1, index.intValue)
        // On the last track the queue does not move: the track is rewound and shown as stopped.
        player.seekTo(42_000L)
        next()
        assertEquals(1, index.intValue)
        assertEquals(0L, player.currentPosition)
        assertFalse(playing.value)
        assertFalse(player.isPlaying)

        // Back within the first three seconds goes to the previous track; later it restarts the track.
        PreviousTrackFunction(player, index)()
        assertEquals(0, index.intValue)
        player.seekTo(5_000L)
        PreviousTrackFunction(player, index)()
        assertEquals(0, index.intValue)
        assertEquals(0L, player.currentPosition)

        // Once the screen's effect is disposed, the player no longer writes to its states.
        player.play()
        playing.value = true
        effect.dispose()
        player.pause()
        assertTrue(playing.value)
        assertFalse(error.value)
    }
}
