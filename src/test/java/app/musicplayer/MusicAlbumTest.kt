package app.musicplayer

import app.deezer.DeezerApi
import app.deezer.DeezerMusicSource
import app.flow.ConfigHolder
import app.state.CategoryViewModel
import com.app.mlounge.data.remote.model.MusicArtistDetail
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The music player opens an album from the music source; leaving the screen clears the selection. */
@RunWith(RobolectricTestRunner::class)
class MusicAlbumTest {
    @Test
    fun anOpenedAlbumIsSelectedUntilTheScreenIsDisposed() = runBlocking {
        val client = OkHttpClient()
        val store = CategoryViewModel(DeezerMusicSource(client, DeezerApi(client)), ConfigHolder(RuntimeEnvironment.getApplication()))

        PlaybackActionCoroutine(store, "album/402200", 0).invoke(this)
        val album = store.selectedItem.value!!
        assertEquals("Small Rooms" to listOf("Small Rooms", "Kettle"), album.title to album.tracks.map { it.title })

        store.selectedDetail.value = MusicArtistDetail("7", "Harbor Lights", null, emptyList())
        (DisposeHandleFactory(store, 1).invoke(b1.l0_2) as ScreenStateDisposer).dispose()
        assertNull(store.selectedItem.value)
        assertNull(store.selectedDetail.value)
    }
}
