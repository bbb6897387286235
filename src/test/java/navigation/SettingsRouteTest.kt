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
import app.state.IptvViewModel
import app.state.ProfilePickerViewModel
import app.state.SettingsViewModel
import app.flow.ConfigHolder
import com.app.mlounge.CinemaHQApp
import g8.Navigator
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Through the nav host's graph, the settings route's appearance rows save what they change. */
@RunWith(RobolectricTestRunner::class)
class SettingsRouteTest {
    private val graph = (RuntimeEnvironment.getApplication() as CinemaHQApp).get() as AppComponent
    private val config = graph.preferences.get() as ConfigHolder
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun <T> await(read: suspend () -> T, done: (T) -> Boolean): T {
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            val value = runBlocking { read() }
            if (done(value)) return value
            check(System.currentTimeMillis() < end) { "timed out at $value" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun theCardSizePickedInSettingsIsSaved() {
        // The activity's view models come from the app's DI, as in MainActivity.
        val models = ViewModelProvider(activity, ViewModelFactory(graph, activity.defaultViewModelProviderFactory))
        models[SettingsViewModel::class.java]
        models[IptvViewModel::class.java]
        models[ProfilePickerViewModel::class.java]
        val navigator = Navigator(activity).also { AppNavigation.graph(it, mutableStateOf(false)) }
        navigator.navigate("settings")
        activity.setContent { AppNavigation.appNavHost(false, navigator, currentComposer, 0, 2) }
        val tree = compositionOf(activity)!!.root
        await({ tree.find("Large") }) { it != null }
        // The first "Large" is the card size row's (the text size row follows it).
        tree.target("Large") { it.onClick != null }!!.click()
        assertEquals("LARGE", await({ config.preferencesFlow.first()[ConfigHolder.CARD_SIZE_KEY] }) { it != null })
    }
}
