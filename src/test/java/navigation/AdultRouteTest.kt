package navigation

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.compositionOf
import androidx.activity.compose.setContent
import androidx.compose.runtime.RecordedNode
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.di2.AppComponent
import app.player.PlayerViewModel
import kotlinx.coroutines.cancel
import app.di2.ViewModelFactory
import app.state.AdultViewModel
import app.state.LockViewModel
import app.flow.ConfigHolder
import com.app.mlounge.CinemaHQApp
import g8.Navigator
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Through the nav host's graph, the adult section opens behind its PIN, lists Eporner's videos and plays one from its detail. */
@RunWith(RobolectricTestRunner::class)
class AdultRouteTest {
    private val graph = (RuntimeEnvironment.getApplication() as CinemaHQApp).get() as AppComponent
    private val config = graph.preferences.get() as ConfigHolder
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
    fun theRightPinOpensTheVideosAndAVideoPlaysFromItsDetail() {
        runBlocking {
            config.setAdultEnabled(true)
            config.store.edit { it[ConfigHolder.ADULT_PIN_KEY] = "4821" }
        }
        val models = ViewModelProvider(activity, ViewModelFactory(graph, activity.defaultViewModelProviderFactory))
        models[LockViewModel::class.java]
        models[AdultViewModel::class.java]
        val player = models[PlayerViewModel::class.java]
        val navigator = Navigator(activity).also { AppNavigation.graph(it, mutableStateOf(false)) }
        navigator.navigate("adult")
        activity.setContent { AppNavigation.appNavHost(false, navigator, currentComposer, 0, 2) }
        val tree = compositionOf(activity)!!.root
        await { tree.find("Adult pin enter") != null }

        tree.target("Pin") { it.onValueChange != null }!!.input("1111")
        await { tree.find("1111") != null }
        tree.press("Adult pin confirm")
        await { tree.find("1111") == null }
        assertNull(tree.find("Rainy Forest Walk 24"))

        tree.target("Pin") { it.onValueChange != null }!!.input("4821")
        await { tree.find("4821") != null }
        tree.press("Adult pin confirm")
        await { tree.find("Rainy Forest Walk 24") != null }

        tree.press("Rainy Forest Walk 24")
        await { navigator.currentBackStackEntry!!.destination == "adult_detail/{videoId}" && tree.find("Watch") != null }
        try {
            tree.press("Watch")
            await { navigator.currentBackStackEntry!!.destination.startsWith("player?") }
            val arguments = navigator.currentBackStackEntry!!.arguments.bundle!!
            assertEquals("adult", arguments.getString("type"))
            assertTrue(arguments.getString("url")!!.contains("Ep0024X"))
            // Kept under the key home's continue row reads for the history entry the watch wrote.
            assertEquals("adult:adult_Ep0024X", arguments.getString("progressKey"))
        } finally {
            player.viewModelScope.cancel()
        }
    }
}
