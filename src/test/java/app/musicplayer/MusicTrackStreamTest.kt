package app.musicplayer

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.media3.exoplayer.ExoPlayer
import app.deezer.DeezerApi
import app.deezer.DeezerMusicSource
import app.flow.ConfigHolder
import app.state.CategoryViewModel
import com.app.mlounge.data.remote.model.MusicAlbumDetail
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Picking a track resolves its stream by title and artist and loads it into the player. */
@RunWith(RobolectricTestRunner::class)
class MusicTrackStreamTest {
    @Test
    fun aPickedTrackPlaysFromItsMatchedStream() = runBlocking {
        val client = OkHttpClient()
        val store = CategoryViewModel(DeezerMusicSource(client, DeezerApi(client)), ConfigHolder(RuntimeEnvironment.getApplication()))
        store.load("album/302127")
        val album = store.selectedItem.value!!
        val player = ExoPlayer.Builder(RuntimeEnvironment.getApplication()).build()
        val owner = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
        }
        val loading = mutableStateOf(false)
        val error = mutableStateOf(false)
        val shuffle = mutableStateOf(true)

        LoadTrackStreamCoroutine(album.tracks, player, owner, mutableIntStateOf(0), loading, error, shuffle, store,
            mutableStateOf<MusicAlbumDetail?>(album)).invoke(this)

        val item = player.currentMediaItem as q5.a0_2
        assertEquals("https://music-api.example/media/yt-9f2kq1.m4a", item.uri.toString())
        assertEquals("Night Ferry" to "Harbor Lights", item.mediaMetadata.a.toString() to item.mediaMetadata.b.toString())
        assertTrue(player.playWhenReady)
        assertFalse(loading.value || error.value || shuffle.value)
    }
}
