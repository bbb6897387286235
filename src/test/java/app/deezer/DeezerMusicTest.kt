package app.deezer

import com.app.mlounge.data.remote.model.MusicAlbum
import com.app.mlounge.data.remote.model.MusicAlbumDetail
import com.app.mlounge.data.remote.model.MusicPageResponse
import com.app.mlounge.data.remote.model.MusicStreamResult
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeezerMusicTest {
    private val client = OkHttpClient()
    private val source: MusicSource = DeezerMusicSource(client, DeezerApi(client))

    private suspend fun album(id: String) =
        source.fetchAlbum("album/$id") as MusicAlbumDetail

    private suspend fun stream(album: MusicAlbumDetail, index: Int): MusicStreamResult? {
        val track = album.tracks[index]
        return source.resolveStream(track.id, track.name) as MusicStreamResult?
    }

    @Test
    fun anAlbumSearchAndATracksStreamUrl() = runBlocking {
        val page = source.probe("album", "night ferry", null) as MusicPageResponse
        val found = page.items.single() as MusicAlbum
        assertEquals("Night Ferry" to "Harbor Lights", found.title to found.artist)
        assertNull(page.nextPage)

        val detail = album(found.id)
        assertEquals(listOf("dz:3135556", "dz:3135557", "dz:3135558"), detail.tracks.map { it.id })
        // The song is looked up by title and artist and plays from the match's stream.
        val result = stream(detail, 0)!!
        assertEquals("https://music-api.example/media/yt-9f2kq1.m4a", result.url)
        assertEquals("aac", result.format)
    }

    @Test
    fun aTrackWithoutAMatchedStreamFallsBackToThePreviewOrToNothing() = runBlocking {
        // "Small Rooms" is found but has no stream: the Deezer preview plays instead.
        val smallRooms = stream(album("402200"), 0)!!
        assertEquals("https://cdnt-preview.dzcdn.net/stream/4135501.mp3" to "mp3", smallRooms.url to smallRooms.format)
        // "Glasswork" has neither a match nor a preview.
        assertNull(stream(album("502300"), 0))
    }

    @Test
    fun theEditorialSelectionPagesBy25AndUnknownAlbumsAreNotFound() = runBlocking {
        val selection = source.search("albums", "ignored", null) as MusicPageResponse
        assertEquals(listOf("Night Ferry", "Small Rooms", "Glasswork"), selection.items.map { (it as MusicAlbum).title })
        assertNull(selection.nextPage)
        assertNull(source.fetchAlbum("album/999"))
    }
}
