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
import app.player.PlayerViewModel
import app.state.MovieFilterState
import app.state.SourcesViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.cancel
import org.junit.After
import com.app.mlounge.CinemaHQApp
import g8.Navigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Through the nav host's graph, a movie detail's play lists the movie's stream sources, plays one, and one-click plays. */
@RunWith(RobolectricTestRunner::class)
class SourcesRouteTest {
    private val graph = (RuntimeEnvironment.getApplication() as CinemaHQApp).get() as AppComponent
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private lateinit var navigator: Navigator
    private lateinit var tree: RecordedNode
    private lateinit var player: PlayerViewModel

    @After
    fun stopPlayer() = player.viewModelScope.cancel()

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

    /** The Silent Harbor's detail (TMDB 1001), then its play button (labelled with its title). */
    private fun openSources() {
        val models = ViewModelProvider(activity, ViewModelFactory(graph, activity.defaultViewModelProviderFactory))
        models[MovieFilterState::class.java]
        models[SourcesViewModel::class.java]
        player = models[PlayerViewModel::class.java]
        navigator = Navigator(activity).also { AppNavigation.graph(it, mutableStateOf(false)) }
        navigator.navigate("movie_detail/1001")
        activity.setContent { AppNavigation.appNavHost(false, navigator, currentComposer, 0, 2) }
        tree = compositionOf(activity)!!.root
        await { tree.find("A harbour pilot finds a ship that left port thirty years ago.") != null }
        click("The Silent Harbor")
        await { tree.find("All (2)") != null }
    }

    @Test
    fun aMoviesPlayListsItsSourcesByQualityAndPlaysTheChosenOne() {
        openSources()
        assertTrue(navigator.currentBackStackEntry!!.destination.startsWith("sources/"))
        click("1080p (1)")
        // The chosen chip is the selected one (TvDetailSectionLambda kind 0's filter chips).
        assertEquals("true", tree.target("1080p (1)") { it.kind == "FilterChip" }!!.text)
        assertNull(tree.find("TorrentClaw - The Silent Harbor 2021 720p WEB"))
        assertTrue(tree.find("TorrentClaw - The Silent Harbor 2021 1080p WEB-DL") != null)
        assertTrue(tree.find("1080p · 2.4 GB · 64 seeders · torrent") != null)

        click("Play")
        await { navigator.currentBackStackEntry!!.destination.startsWith("player?") }
        val arguments = navigator.currentBackStackEntry!!.arguments.bundle!!
        assertTrue(arguments.getString("url")!!.contains("f60718293a4b5c6d7e8f90123456789012345678"))
        assertEquals("The Silent Harbor", arguments.getString("title"))
        assertEquals(1001, arguments.getInt("tmdbId"))
    }

    @Test
    fun oneClickPlayTriesTheSourcesAndShowsWhyNonePlays() {
        openSources()
        click("One-Click Play")
        // Both magnets fail the stubs' probe, so the card ends on the failover's error.
        await { tree.find("All sources failed.") != null }
        assertTrue(navigator.currentBackStackEntry!!.destination.startsWith("sources/"))
        click("Cancel")
        assertNull(tree.find("All sources failed."))
    }

    @Test
    fun anAnimeEpisodesOneClickPlayPlaysItsFirstServerThatAnswers() {
        val models = ViewModelProvider(activity, ViewModelFactory(graph, activity.defaultViewModelProviderFactory))
        models[SourcesViewModel::class.java]
        player = models[PlayerViewModel::class.java]
        navigator = Navigator(activity).also { AppNavigation.graph(it, mutableStateOf(false)) }
        navigator.navigate(SourcesRoute.route("anime", "frieren-beyond-journeys-end-18542?ep=2", "Frieren: Beyond Journey's End - It Didn't Have to Be Magic...", 0, 2))
        activity.setContent { AppNavigation.appNavHost(false, navigator, currentComposer, 0, 2) }
        tree = compositionOf(activity)!!.root
        await { tree.find("One-Click Play") != null }
        click("One-Click Play")
        await { navigator.currentBackStackEntry!!.destination.startsWith("player?") }
        assertEquals("hls", navigator.currentBackStackEntry!!.arguments.bundle!!.getString("format"))
    }
}
