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
import androidx.lifecycle.viewModelScope
import app.player.PlayerViewModel
import app.state.BrowseViewModel
import app.state.SourcesViewModel
import kotlinx.coroutines.cancel
import com.app.mlounge.CinemaHQApp
import g8.Navigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Through the nav host's graph, the anime browser lists the genre's TV titles, one opens its detail and its Watch opens the first episode's sources; a source plays with its own subtitle. */
@RunWith(RobolectricTestRunner::class)
class AnimeRouteTest {
    private val graph = (RuntimeEnvironment.getApplication() as CinemaHQApp).get() as AppComponent
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out on\n" + compositionOf(activity)!!.root.print() }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun RecordedNode.press(label: String) = target(label) { it.onClick != null }!!.click()

    @Test
    fun anAnimeOpensItsDetailAndItsWatchOpensTheFirstEpisodesSources() {
        ViewModelProvider(activity, ViewModelFactory(graph, activity.defaultViewModelProviderFactory))[BrowseViewModel::class.java]
        val claimed = mutableStateOf(false)
        val navigator = Navigator(activity).also { AppNavigation.graph(it, claimed) }
        navigator.navigate("anime")
        activity.setContent { AppNavigation.appNavHost(false, navigator, currentComposer, 0, 2) }
        val tree = compositionOf(activity)!!.root
        await { tree.find("Frieren: Beyond Journey's End") != null }

        tree.press("Frieren: Beyond Journey's End")
        await { navigator.currentBackStackEntry!!.destination == "anime_detail/{animeId}" && tree.find("Episodes count: 3") != null }
        claimed.value = false // as the nav host frees the claim once the new entry is on top
        tree.press("Watch")
        await { navigator.currentBackStackEntry!!.destination == SourcesRoute.ROUTE }
        val arguments = navigator.currentBackStackEntry!!.arguments.bundle!!
        assertEquals("anime", arguments.getString("type"))
        assertEquals("frieren-beyond-journeys-end-18542?ep=1", arguments.getString("id"))
        assertEquals(1, arguments.getInt("episode"))
    }

    /** The detail's Favourite and Watch, then the anime screen lists the title among the favourites and the recently watched. */
    @Test
    fun aFavouritedAndWatchedAnimeShowsInTheAnimeScreensRows() {
        ViewModelProvider(activity, ViewModelFactory(graph, activity.defaultViewModelProviderFactory))[BrowseViewModel::class.java]
        val claimed = mutableStateOf(false)
        val navigator = Navigator(activity).also { AppNavigation.graph(it, claimed) }
        navigator.navigate("anime_detail/frieren-beyond-journeys-end-18542")
        activity.setContent { AppNavigation.appNavHost(false, navigator, currentComposer, 0, 2) }
        val tree = compositionOf(activity)!!.root
        await { tree.find("Episodes count: 3") != null }
        tree.press("Favourite")
        await { tree.find("Favourited") != null }
        tree.press("Watch")
        await { navigator.currentBackStackEntry!!.destination == SourcesRoute.ROUTE }

        navigator.navigate("anime")
        // The favourites row, then the recently watched row: the one title each.
        val rows = { generateSequence(listOf(tree)) { level -> level.flatMap { it.children }.ifEmpty { null } }.flatten().filter { it.kind == "LazyRow" }.toList() }
        await { rows().size == 2 }
        assertNotNull(tree.find("Favourites"))
        assertEquals(listOf(1, 1), rows().map { it.children.size })
        rows().forEach { assertNotNull(it.find("Frieren: Beyond Journey's End")) }
    }

    @Test
    fun anEpisodesSourcePlaysWithTheSubtitleItCameWith() {
        val models = ViewModelProvider(activity, ViewModelFactory(graph, activity.defaultViewModelProviderFactory))
        models[SourcesViewModel::class.java]
        val player = models[PlayerViewModel::class.java]
        val navigator = Navigator(activity).also { AppNavigation.graph(it, mutableStateOf(false)) }
        navigator.navigate(SourcesRoute.route("anime", "frieren-beyond-journeys-end-18542?ep=1", "Frieren", 0, 1))
        activity.setContent { AppNavigation.appNavHost(false, navigator, currentComposer, 0, 2) }
        val tree = compositionOf(activity)!!.root
        await { tree.find("Anikoto Server 1 (SUB)") != null }
        try {
            tree.target("Anikoto Server 1 (SUB)") { it.onClick != null }!!.click()
            await { player.uiState.value.selectedSubtitle != null }
            assertEquals("English", player.uiState.value.selectedSubtitle!!.label)
            assertEquals("en", player.uiState.value.selectedSubtitle!!.language)
        } finally {
            player.viewModelScope.cancel()
        }
    }
}
