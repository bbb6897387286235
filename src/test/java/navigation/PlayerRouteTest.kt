package navigation

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.compositionOf
import androidx.activity.compose.setContent
import androidx.compose.runtime.RecordedNode
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.di2.AppComponent
import app.di2.ViewModelFactory
import app.download.DownloadManager
import app.player.PlayerViewModel
import app.state.DownloadsViewModel
import app.storage.entity.DownloadEntity
import com.app.mlounge.CinemaHQApp
import g8.Navigator
import java.io.File
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Through the nav host's graph, a completed download's Play opens the player route, which plays the file. */
@RunWith(RobolectricTestRunner::class)
class PlayerRouteTest {
    private val graph = (RuntimeEnvironment.getApplication() as CinemaHQApp).get() as AppComponent
    private val manager = graph.remoteSourceRegistry.get() as DownloadManager
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun aDownloadsPlayOpensThePlayerRouteWithItsStream() {
        val file = File(manager.downloadsDir.apply { mkdirs() }, "Night Ferry.m4a").apply { writeBytes(ByteArray(2048)) }
        runBlocking {
            manager.queries.saveDownloads(
                DownloadEntity(0, "default_profile", "https://music-api.example/media/yt-9f2kq1.m4a", file.name, "Night Ferry", "music",
                    "yt-9f2kq1", null, "HQ", null, status = "completed", progress = 100, downloadedBytes = 2048, totalBytes = 2048,
                    filePath = file.absolutePath, headers = null, addedAt = 1, completedAt = 2, tmdbId = 0, season = 0, episode = 0)
            )
        }
        val models = ViewModelProvider(activity, ViewModelFactory(graph, activity.defaultViewModelProviderFactory))
        models[DownloadsViewModel::class.java]
        val player = models[PlayerViewModel::class.java]
        val navigator = Navigator(activity).also { AppNavigation.graph(it, mutableStateOf(false)) }
        navigator.navigate("downloads")
        activity.setContent { AppNavigation.appNavHost(false, navigator, currentComposer, 0, 2) }
        val tree = compositionOf(activity)!!.root
        await { tree.find("Play") != null }

        generateSequence(listOf(tree)) { level -> level.flatMap { it.children }.ifEmpty { null } }
            .flatten().first { node: RecordedNode -> node.onClick != null && node.find("Play") != null }.click()
        try {
            await { player.player?.isPlaying == true }
            assertEquals(android.net.Uri.fromFile(file).toString(), player.player!!.currentMediaItem!!.uri.toString())
            assertTrue(navigator.currentBackStackEntry!!.destination.startsWith("player?"))
            await { tree.find("Night Ferry") != null }
            assertEquals("file", navigator.currentBackStackEntry!!.arguments.bundle!!.getString("format"))
        } finally {
            player.viewModelScope.cancel()
        }
    }
}
