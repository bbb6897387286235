package app.ui2

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.compositionOf
import androidx.activity.compose.setContent
import androidx.compose.runtime.RecordedNode
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di2.AppComponent
import app.di2.ViewModelFactory
import app.flow.AppConfig
import app.flow.ConfigHolder
import app.playback2.RequestCallback
import app.remote.WatchlistRepository
import app.repository.MediaRepository
import app.state.ChannelListViewModel
import app.state.DiscoverViewModel
import app.state.HomeViewModel
import app.state.MovieFilterState
import app.storage.entity.ChannelEntry
import app.storage.entity.HistoryItem
import com.app.mlounge.CinemaHQApp
import g8.Navigator
import g8.ScreenState
import kotlinx.coroutines.runBlocking
import navigation.AppNavigation
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The home rows from the TMDB replacement and the profile's history; a card's click goes through
 * the first commit's RequestCallback to its detail route.
 */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    private val graph = (RuntimeEnvironment.getApplication() as CinemaHQApp).get() as AppComponent
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val watchlist = graph.watchlistRepository.get() as WatchlistRepository

    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun RecordedNode.card(title: String): RecordedNode =
        generateSequence(listOf(this)) { level -> level.flatMap { it.children }.ifEmpty { null } }
            .flatten().first { it.onClick != null && it.find(title) != null }

    private fun RecordedNode.count(title: String): Int =
        generateSequence(listOf(this)) { level -> level.flatMap { it.children }.ifEmpty { null } }.flatten().count { it.text == title }

    private fun homeViewModel() {
        // Built as the DI's BindingProvider case 0 builds it, and kept in the activity's store.
        ViewModelProvider(activity, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = HomeViewModel(
                graph.appModule.context, graph.mediaRepository.get() as MediaRepository, watchlist,
                graph.preferences.get() as ConfigHolder, graph.appConfig.get() as AppConfig,
            ) as T
        })[HomeViewModel::class.java]
    }

    @Test
    fun navHostStartsAtHomeWithItsRowsAndAMovieCardOpensItsDetail() {
        homeViewModel()
        // The movie detail's view model as MainActivity's default factory (the DI) builds it.
        ViewModelProvider(activity, ViewModelFactory(graph, activity.defaultViewModelProviderFactory))[MovieFilterState::class.java]
        activity.setContent { AppNavigation.appNavHost(false, null, currentComposer, 0, 3) }
        val tree = compositionOf(activity)!!.root
        await { tree.find("Orbit of Ash") != null && tree.find("Harbor Watch") != null }

        tree.card("Orbit of Ash").click()
        await { tree.find("A salvage crew claims a burning station.") != null }
        assertEquals(null, tree.find("Harbor Watch"))
    }

    @Test
    fun aTvCardOpensItsDetailWithTheShowsSeasons() {
        homeViewModel()
        ViewModelProvider(activity, ViewModelFactory(graph, activity.defaultViewModelProviderFactory))[DiscoverViewModel::class.java]
        activity.setContent { AppNavigation.appNavHost(false, null, currentComposer, 0, 3) }
        val tree = compositionOf(activity)!!.root
        await { tree.find("Harbor Watch") != null }

        tree.card("Harbor Watch").click()
        await { tree.find("Season 3") != null }
        listOf("Specials", "Season 1", "Season 2").forEach { assertEquals(it, tree.find(it)?.text) }
    }

    @Test
    fun theMenuOpensLiveTvWithItsCategories() {
        homeViewModel()
        ViewModelProvider(activity, ViewModelFactory(graph, activity.defaultViewModelProviderFactory))[ChannelListViewModel::class.java]
        activity.setContent { AppNavigation.appNavHost(false, null, currentComposer, 0, 3) }
        val tree = compositionOf(activity)!!.root
        await { tree.find("Orbit of Ash") != null }

        tree.card("Live TV").click()
        await { tree.find("iptvorg") != null }
        assertEquals(null, tree.find("Orbit of Ash"))
    }

    @Test
    fun rowsShowTheCatalogueAndHistoryAndCardsOpenTheirDetailRoutes() {
        runBlocking {
            // An episode watched (as its Watch records it) and sought, and a movie left at its start: the player
            // saves both positions under the sources route's keys.
            watchlist.movieStore.refreshHistory(HistoryItem("default_profile", "tv_2003_s1_e2", "tv", "Orbit Station Nine", externalId = "2003", season = 1, episode = 2))
            watchlist.movieStore.refreshHistory(HistoryItem("default_profile", "1010", "movie", "The Quiet Engine"))
            graph.getWatchProgressStore().saveProgress(ChannelEntry("default_profile", "tv:2003:1:2", 600_000L, 1_800_000L))
            graph.getWatchProgressStore().saveProgress(ChannelEntry("default_profile", "movie:1010", 0L, 5_400_000L))
            // An adult video watched and sought continues only with the adult states on (off here).
            watchlist.movieStore.refreshHistory(HistoryItem("default_profile", "adult_Ep0024X", "adult", "Rainy Forest Walk 24"))
            graph.getWatchProgressStore().saveProgress(ChannelEntry("default_profile", "adult:adult_Ep0024X", 60_000L, 3_723_000L))
        }
        homeViewModel()
        val navigator = Navigator(activity).apply {
            addDestination("movie_detail/{movieId}", mapOf("movieId" to ScreenState().apply { options.theme = g8.AppDefaults.altTheme }), null)
            addDestination("tv_detail/{tvId}", mapOf("tvId" to ScreenState().apply { options.theme = g8.AppDefaults.altTheme }), null)
        }
        val onMovie = RequestCallback(navigator, mutableStateOf(false), 10)
        val onTv = RequestCallback(navigator, mutableStateOf(false), 11)
        activity.setContent {
            HomeScreen({ onMovie(it) }, { onTv(it) }, {}, { _, _ -> }, {}, {}, { _, _, _ -> }, {}, false, {}, null, currentComposer, 0)
        }
        val tree = compositionOf(activity)!!.root
        await { tree.find("Orbit of Ash") != null && tree.find("Harbor Watch") != null && tree.find("Continue") != null }

        // Only the entry with saved progress continues: it shows in its row and the TV row, the other
        // history entry only in the movie row. Its card comes first, above the TV row's.
        assertEquals(2, tree.count("Orbit Station Nine"))
        assertEquals(1, tree.count("The Quiet Engine"))
        assertEquals(0, tree.count("Rainy Forest Walk 24"))
        tree.card("Orbit Station Nine").click()
        assertEquals("tv_detail/{tvId}", navigator.currentBackStackEntry!!.destination)
        assertEquals(2003, navigator.currentBackStackEntry!!.arguments.bundle!!.getInt("tvId"))

        tree.card("Orbit of Ash").click()
        assertEquals("movie_detail/{movieId}", navigator.currentBackStackEntry!!.destination)
        assertEquals(1003, navigator.currentBackStackEntry!!.arguments.bundle!!.getInt("movieId"))
    }
}
