package navigation

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.compositionOf
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModelProvider
import app.di2.AppComponent
import app.di2.ViewModelFactory
import app.remote.WatchlistRepository
import app.state.WatchlistViewModel
import app.storage.entity.WatchlistItem
import com.app.mlounge.CinemaHQApp
import g8.Navigator
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Through the nav host's watchlist route: the titles a detail's Add saved, not one taken out again; a card opens its detail. */
@RunWith(RobolectricTestRunner::class)
class WatchlistRouteTest {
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

    @Test
    fun theWatchlistListsTheSavedTitlesAndACardOpensItsDetail() {
        val repository = graph.watchlistRepository.get() as WatchlistRepository
        // As the movie detail's Add saves them (addShow toggles: the third is added, then taken out).
        runBlocking {
            repository.addShow(WatchlistItem("", "movie_101", "movie", "Paper Crowns"))
            repository.addShow(WatchlistItem("", "movie_102", "movie", "Balloon Weather"))
            repeat(2) { repository.addShow(WatchlistItem("", "movie_103", "movie", "Second Shift")) }
        }
        ViewModelProvider(activity, ViewModelFactory(graph, activity.defaultViewModelProviderFactory))[WatchlistViewModel::class.java]
        val navigator = Navigator(activity).also { AppNavigation.graph(it, mutableStateOf(false)) }
        navigator.navigate("watchlist")
        activity.setContent { AppNavigation.appNavHost(false, navigator, currentComposer, 0, 2) }
        val tree = compositionOf(activity)!!.root
        await { tree.find("Item count: 2") != null }
        assertNull(tree.find("Second Shift"))

        tree.target("Paper Crowns") { it.onClick != null }!!.click()
        await { navigator.currentBackStackEntry!!.destination == "movie_detail/{movieId}" }
        assertEquals(101, navigator.currentBackStackEntry!!.arguments.bundle!!.getInt("movieId"))
    }
}
