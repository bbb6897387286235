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
import app.state.CategoryViewModel
import com.app.mlounge.CinemaHQApp
import g8.Navigator
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import app.download.DownloadManager
import app.storage.entity.DownloadEntity
import org.robolectric.shadows.ShadowToast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The music route's album chart opens an album in the music player, whose track plays and whose queue steps on. */
@RunWith(RobolectricTestRunner::class)
class MusicRouteTest {
    private val graph = (RuntimeEnvironment.getApplication() as CinemaHQApp).get() as AppComponent
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun nodes(tree: RecordedNode) = generateSequence(listOf(tree)) { level -> level.flatMap { it.children }.ifEmpty { null } }.flatten()

    @Test
    fun anAlbumFromTheChartPlaysItsTracksInTheQueue() {
        val music = ViewModelProvider(activity, ViewModelFactory(graph, activity.defaultViewModelProviderFactory))[CategoryViewModel::class.java]
        val navigator = Navigator(activity).also { AppNavigation.graph(it, mutableStateOf(false)) }
        navigator.navigate("music")
        activity.setContent { AppNavigation.appNavHost(false, navigator, currentComposer, 0, 2) }
        val tree = compositionOf(activity)!!.root
        try {
            await { tree.find("Small Rooms") != null }
            nodes(tree).last { it.onClick != null && it.find("Night Ferry") != null }.click()
            await { tree.find("Lantern") != null }
            assertEquals("302127", navigator.currentBackStackEntry!!.arguments.bundle!!.getString("albumUrl"))

            // The first track starts; Next moves the queue to the second.
            val controls = { nodes(tree).last { it.find("Next") != null && it.find("Previous") != null } }
            await { controls().find("Pause") != null }
            assertNotNull(controls().find("Night Ferry"))
            nodes(controls()).first { it.onClick != null && it.find("Next") != null }.click()
            await { controls().find("Salt Air") != null && controls().find("Pause") != null }
        } finally {
            music.viewModelScope.cancel()
        }
    }

    @Test
    fun anArtistFromTheArtistChartOpensTheirAlbumsTracks() {
        val music = ViewModelProvider(activity, ViewModelFactory(graph, activity.defaultViewModelProviderFactory))[CategoryViewModel::class.java]
        // The host frees the claimed click when a new entry is on top; with the test's navigator, the test does.
        val claimed = mutableStateOf(false)
        val navigator = Navigator(activity).also { AppNavigation.graph(it, claimed) }
        navigator.navigate("music")
        activity.setContent { AppNavigation.appNavHost(false, navigator, currentComposer, 0, 2) }
        val tree = compositionOf(activity)!!.root
        try {
            await { tree.find("Small Rooms") != null }
            nodes(tree).last { it.onClick != null && it.find("Artists") != null }.click()
            await { tree.find("Harbor Lights") != null && tree.find("Small Rooms") == null }
            nodes(tree).last { it.onClick != null && it.find("Harbor Lights") != null }.click()
            // The artist's discography, then an album of it with its tracks.
            await { tree.find("Low Tide") != null }
            assertEquals("1001", navigator.currentBackStackEntry!!.arguments.bundle!!.getString("artistId"))
            claimed.value = false
            nodes(tree).last { it.onClick != null && it.find("Low Tide") != null }.click()
            await { navigator.currentBackStackEntry!!.destination.startsWith("music_player/") && tree.find("Next") != null }
            assertEquals("302128", navigator.currentBackStackEntry!!.arguments.bundle!!.getString("albumUrl"))
        } finally {
            music.viewModelScope.cancel()
        }
    }

    @Test
    fun aTracksMoreButtonDownloadsItIntoTheDownloads() {
        val music = ViewModelProvider(activity, ViewModelFactory(graph, activity.defaultViewModelProviderFactory))[CategoryViewModel::class.java]
        val manager = graph.remoteSourceRegistry.get() as DownloadManager
        val navigator = Navigator(activity).also { AppNavigation.graph(it, mutableStateOf(false)) }
        navigator.navigate("music")
        activity.setContent { AppNavigation.appNavHost(false, navigator, currentComposer, 0, 2) }
        val tree = compositionOf(activity)!!.root
        try {
            await { tree.find("Small Rooms") != null }
            nodes(tree).last { it.onClick != null && it.find("Night Ferry") != null }.click()
            await { tree.find("Lantern") != null }
            // The second track's row: its "more" button resolves the stream and queues the download.
            nodes(nodes(tree).last { it.find("Salt Air") != null && it.find("More") != null }).first { it.onClick != null && it.find("More") != null }.click()
            val downloads = { runBlocking { (manager.queries.observeDownloads().first() as List<*>).map { it as DownloadEntity } } }
            await { downloads().any { it.title == "Salt Air" } }
            val row = downloads().first { it.title == "Salt Air" }
            assertEquals("music", row.contentType)
            assertTrue(row.fileName, row.fileName.endsWith("Salt Air.mp3") || row.fileName.endsWith("Salt Air.m4a"))
            await { ShadowToast.getTextOfLatestToast() == "Salt Air started" }
        } finally {
            music.viewModelScope.cancel()
        }
    }
}
