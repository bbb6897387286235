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
import app.state.BrowseViewModel
import com.app.mlounge.CinemaHQApp
import g8.Navigator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Through the nav host's graph, an anime's detail (AnimeDetailLambda's list) shows its header's stats from
 * the catalogue, and an episode's card (ListItemContentLambda) opens that episode's sources.
 */
@RunWith(RobolectricTestRunner::class)
class AnimeDetailRouteTest {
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
    fun theDetailShowsItsStatsAndAnEpisodeCardOpensThatEpisodesSources() {
        ViewModelProvider(activity, ViewModelFactory(graph, activity.defaultViewModelProviderFactory))[BrowseViewModel::class.java]
        val claimed = mutableStateOf(false)
        val navigator = Navigator(activity).also { AppNavigation.graph(it, claimed) }
        navigator.navigate("anime_detail/frieren-beyond-journeys-end-18542")
        activity.setContent { AppNavigation.appNavHost(false, navigator, currentComposer, 0, 2) }
        val tree = compositionOf(activity)!!.root
        await { tree.find("Episode 2") != null }

        // DetailHeaderContent 1: the score with its star, the type with the sub and dub counts, the genres.
        assertEquals(true, tree.find("\u2605 9.1") != null)
        assertEquals(true, tree.find("TV \u2022 3 sub, 3 dub") != null)
        assertEquals(true, tree.find("Action, Adventure, Drama, Fantasy") != null)
        tree.press("Episode 2")
        await { navigator.currentBackStackEntry!!.destination == SourcesRoute.ROUTE }
        val arguments = navigator.currentBackStackEntry!!.arguments.bundle!!
        assertEquals("frieren-beyond-journeys-end-18542?ep=2", arguments.getString("id"))
        assertEquals("Frieren: Beyond Journey's End - It Didn't Have to Be Magic...", arguments.getString("title"))
        assertEquals(2, arguments.getInt("episode"))
    }
}
