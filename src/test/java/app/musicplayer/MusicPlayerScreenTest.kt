package app.musicplayer

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.compositionOf
import androidx.activity.compose.setContent
import androidx.compose.runtime.RecordedNode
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

/** The music player shows the album's tracks; a click on one plays it from its resolved stream. */
@RunWith(RobolectricTestRunner::class)
class MusicPlayerScreenTest {
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun playing() = (b6.j0_2.last?.currentMediaItem as q5.a0_2?)?.uri?.toString()

    @Test
    fun aClickedTrackOfTheAlbumPlays() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val client = OkHttpClient()
        val store = CategoryViewModel(DeezerMusicSource(client, DeezerApi(client)), ConfigHolder(RuntimeEnvironment.getApplication()))
        activity.setContent { MusicPlayerScreen("album/302127", "dz:3135556", 0, {}, store) }
        val tree = compositionOf(activity)!!.root
        await { tree.find("Lantern") != null }
        assertTrue(listOf("Night Ferry", "Salt Air", "3 tracks").all { tree.find(it) != null })
        // The track named by its id plays first.
        await { playing() != null }
        assertEquals("https://music-api.example/media/yt-9f2kq1.m4a", playing())

        val row = generateSequence(listOf(tree)) { level -> level.flatMap { it.children }.ifEmpty { null } }
            .flatten().first { node: RecordedNode -> node.onClick != null && node.kind == "Surface" && node.find("Salt Air") != null }
        row.click()
        await { playing() == "https://music-api.example/media/yt-7c1mz4.m4a" }
    }
}
