package navigation

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.compositionOf
import androidx.activity.compose.setContent
import androidx.compose.runtime.RecordedNode
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModelProvider
import app.di2.AppComponent
import app.di2.ViewModelFactory
import app.state.DiscoverViewModel
import app.state.SourcesViewModel
import com.app.mlounge.CinemaHQApp
import g8.Navigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Through the nav host's graph, a TV show's episode asks for its action; Watch lists that episode's sources, Download lists them to download. */
@RunWith(RobolectricTestRunner::class)
class TvEpisodeSourcesTest {
    private val graph = (RuntimeEnvironment.getApplication() as CinemaHQApp).get() as AppComponent
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private lateinit var tree: RecordedNode

    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out: " + (if (::tree.isInitialized) tree.print() else "") }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun click(label: String) {
        tree.target(label) { it.onClick != null }!!.click()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private val models = ViewModelProvider(activity, ViewModelFactory(graph, activity.defaultViewModelProviderFactory))

    /** Fog Bank's action of [label] on Harbor Watch's detail. */
    private fun episodeAction(label: String): Navigator {
        models[DiscoverViewModel::class.java]
        models[SourcesViewModel::class.java]
        val navigator = Navigator(activity).also { AppNavigation.graph(it, mutableStateOf(false)) }
        navigator.navigate("tv_detail/2001")
        activity.setContent { AppNavigation.appNavHost(false, navigator, currentComposer, 0, 2) }
        tree = compositionOf(activity)!!.root
        await { tree.find("Episode short: 2, Fog Bank") != null }
        click("Episode short: 2, Fog Bank")
        await { tree.find("Choose action") != null }
        click(label)
        return navigator
    }

    @Test
    fun anEpisodesWatchOpensItsSources() {
        val navigator = episodeAction("Watch")
        await { tree.find("All (1)") != null }
        val arguments = navigator.currentBackStackEntry!!.arguments.bundle!!
        assertEquals("tv", arguments.getString("type"))
        assertEquals("2001", arguments.getString("id"))
        assertEquals("Harbor Watch", arguments.getString("title"))
        assertEquals(1 to 2, arguments.getInt("season") to arguments.getInt("episode"))
        assertTrue(tree.find("TorrentClaw - Harbor Watch S01E02 1080p WEB-DL") != null)
        // Watching put the episode in the profile's history.
        val watchlist = graph.watchlistRepository.get() as app.remote.WatchlistRepository
        val entry = kotlinx.coroutines.runBlocking { watchlist.movieStore.getAll(watchlist.account.activeProfileId) }.single()
        assertEquals(listOf("tv_2001_s1_e2", "Harbor Watch", "2001"), listOf(entry.contentId, entry.title, entry.externalId))
    }

    @Test
    fun anEpisodesDownloadListsItsSourcesToDownload() {
        episodeAction("Download")
        await { tree.find("All (1)") != null }
        assertEquals("download", models[SourcesViewModel::class.java].mode)
        assertTrue(tree.find("Download") != null && tree.find("Play") == null)
    }
}
