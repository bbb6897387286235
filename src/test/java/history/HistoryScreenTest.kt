package history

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
import app.navigation2.HistoryDestination
import app.playback2.ScreenContent
import app.remote.ServerRepository
import app.remote.SourceRepository
import app.remote.WatchlistRepository
import app.state.SourcesViewModel
import app.state.SportsViewModel
import app.storage.entity.HistoryItem
import com.app.mlounge.CinemaHQApp
import g8.Navigator
import g8.ScreenState
import kotlinx.coroutines.runBlocking
import navigation.AppNavigation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import u1.InteractionSource

/**
 * The history destination (ScreenContent's second kind): the active profile's entries, its type
 * tabs, and an entry opening its detail route through the destination's RequestCallbacks.
 */
@RunWith(RobolectricTestRunner::class)
class HistoryScreenTest {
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

    private fun RecordedNode.clickable(title: String): RecordedNode =
        generateSequence(listOf(this)) { level -> level.flatMap { it.children }.ifEmpty { null } }
            .flatten().first { it.onClick != null && it.find(title) != null }

    @Test
    fun showsTheProfilesEntriesFiltersByTabAndOpensAnEntrysDetail() {
        runBlocking {
            watchlist.movieStore.refreshHistory(HistoryItem("default_profile", "603", "movie", "The Matrix", externalId = "603"))
            watchlist.movieStore.refreshHistory(HistoryItem("default_profile", "tv_2001_s1_e2", "tv", "Harbor Watch", externalId = "2001", season = 1, episode = 2))
            watchlist.movieStore.refreshHistory(HistoryItem("default_profile", "adult_9", "adult", "Late Reel"))
            watchlist.movieStore.refreshHistory(HistoryItem("default_profile", "anime_tv_kino-1", "anime_tv", "Kino", externalId = "kino-1"))
            watchlist.movieStore.refreshHistory(HistoryItem("other_profile", "550", "movie", "Fight Club"))
        }
        ViewModelProvider(activity, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = SportsViewModel(
                watchlist, graph.progressRepository.get() as ServerRepository, graph.ratingsRepository.get() as SourceRepository,
            ) as T
        })[SportsViewModel::class.java]
        val navigator = Navigator(activity).apply {
            addDestination("movie_detail/{movieId}", mapOf("movieId" to ScreenState().apply { options.theme = g8.AppDefaults.altTheme }), null)
            addDestination("tv_detail/{tvId}", mapOf("tvId" to ScreenState().apply { options.theme = g8.AppDefaults.altTheme }), null)
            addDestination("anime_detail/{animeId}", mapOf("animeId" to ScreenState().apply { options.theme = g8.AppDefaults.theme }), null)
        }
        val claimed = mutableStateOf(false)
        val history = ScreenContent(navigator, null, claimed, mutableStateOf(false), mutableStateOf(false), InteractionSource(), 1)
        activity.setContent { history.invoke(null, null, currentComposer, 0) }
        val tree = compositionOf(activity)!!.root
        await { tree.find("The Matrix") != null && tree.find("Harbor Watch") != null }
        assertNull(tree.find("Fight Club"))
        assertNull(tree.find("Late Reel"))
        // An anime entry ("anime_tv_<id>") opens the anime's own detail.
        tree.clickable("Kino").click()
        assertEquals("kino-1", navigator.currentBackStackEntry!!.arguments.bundle!!.getString("animeId"))
        claimed.value = false // as the nav host frees the click once a new entry is on top

        tree.clickable("TV shows").click()
        await { tree.find("The Matrix") == null }
        tree.clickable("Harbor Watch").click()
        assertEquals("tv_detail/{tvId}", navigator.currentBackStackEntry!!.destination)
        assertEquals(2001, navigator.currentBackStackEntry!!.arguments.bundle!!.getInt("tvId"))
    }

    /** The top bar counts the profile's entries, and its Clear empties the history. */
    @Test
    fun clearEmptiesTheProfilesHistory() {
        runBlocking { watchlist.movieStore.refreshHistory(HistoryItem("default_profile", "603", "movie", "The Matrix", externalId = "603")) }
        ViewModelProvider(activity, ViewModelFactory(graph, activity.defaultViewModelProviderFactory))[SportsViewModel::class.java]
        val history = ScreenContent(Navigator(activity), null, mutableStateOf(false), mutableStateOf(false), mutableStateOf(false), InteractionSource(), 1)
        activity.setContent { history.invoke(null, null, currentComposer, 0) }
        val tree = compositionOf(activity)!!.root
        await { tree.find("Item count: 1") != null }
        tree.clickable("Clear").click()
        await { tree.find("The Matrix") == null && tree.find("History empty") != null }
    }

    /** Through the nav host's graph, a watched episode's Resume lists that episode's sources, whose player offers its saved position. */
    @Test
    fun anEpisodesResumeListsItsSources() {
        runBlocking { watchlist.movieStore.refreshHistory(HistoryItem("default_profile", "tv_2001_s1_e2", "tv", "Harbor Watch", externalId = "2001", season = 1, episode = 2)) }
        val models = ViewModelProvider(activity, ViewModelFactory(graph, activity.defaultViewModelProviderFactory))
        models[SportsViewModel::class.java]
        models[SourcesViewModel::class.java]
        val navigator = Navigator(activity).also { AppNavigation.graph(it, mutableStateOf(false)) }
        navigator.navigate(HistoryDestination.HISTORY.route)
        activity.setContent { AppNavigation.appNavHost(false, navigator, currentComposer, 0, 2) }
        val tree = compositionOf(activity)!!.root
        await { tree.find("Resume") != null }
        tree.target("Resume") { it.onClick != null }!!.click()
        await { tree.find("TorrentClaw - Harbor Watch S01E02 1080p WEB-DL") != null }
        val arguments = navigator.currentBackStackEntry!!.arguments.bundle!!
        assertEquals(listOf("tv", "2001", "Harbor Watch"), listOf("type", "id", "title").map { arguments.getString(it) })
        assertEquals(1 to 2, arguments.getInt("season") to arguments.getInt("episode"))
    }
}
