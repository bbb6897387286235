package navigation

import android.content.Context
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
import app.state.IptvViewModel
import app.state.ProfilePickerViewModel
import app.state.SettingsViewModel
import app.state.StreamSourceViewModel
import com.app.mlounge.CinemaHQApp
import g8.Navigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Through the nav host's graph, the settings' language row opens the language dialog, whose choice is saved. */
@RunWith(RobolectricTestRunner::class)
class SettingsLanguageTest {
    private val graph = (RuntimeEnvironment.getApplication() as CinemaHQApp).get() as AppComponent
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val locale = activity.getSharedPreferences("locale_prefs", Context.MODE_PRIVATE)

    private fun <T> await(read: () -> T, done: (T) -> Boolean): T {
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            val value = read()
            if (done(value)) return value
            check(System.currentTimeMillis() < end) { "timed out at $value" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun openLanguageDialog(): RecordedNode {
        val models = ViewModelProvider(activity, ViewModelFactory(graph, activity.defaultViewModelProviderFactory))
        models[SettingsViewModel::class.java]
        models[IptvViewModel::class.java]
        models[ProfilePickerViewModel::class.java]
        models[StreamSourceViewModel::class.java]
        val navigator = Navigator(activity).also { AppNavigation.graph(it, mutableStateOf(false)) }
        navigator.navigate("settings")
        activity.setContent { AppNavigation.appNavHost(false, navigator, currentComposer, 0, 2) }
        val tree = compositionOf(activity)!!.root
        await({ tree.find("Language") }) { it != null }
        tree.target("Language") { it.onClick != null }!!.click()
        await({ tree.find("Español (Latinoamérica)") }) { it != null }
        return tree
    }

    @Test
    fun theLanguagePickedInTheDialogIsSaved() {
        locale.edit().clear().commit()
        val tree = openLanguageDialog()
        // The saved language (none: the system's) is the marked one.
        await({ tree.find("System ✓") }) { it != null }
        tree.target("Deutsch") { it.onClick != null }!!.click()
        assertEquals("de-DE", await({ locale.getString("app_language_tag", null) }) { it != null })
    }

    @Test
    fun choosingTheSystemLanguageDropsTheSavedOne() {
        locale.edit().putString("app_language_tag", "fr-FR").commit()
        val tree = openLanguageDialog()
        await({ tree.find("Français ✓") }) { it != null }
        tree.target("System") { it.onClick != null }!!.click()
        assertNull(await({ locale.getString("app_language_tag", null) }) { it == null })
    }

    @Test
    fun theCloseButtonShutsTheDialogWithoutSaving() {
        locale.edit().putString("app_language_tag", "it-IT").commit()
        val tree = openLanguageDialog()
        tree.target("Close") { it.onClick != null }!!.click()
        await({ tree.find("Español (Latinoamérica)") }) { it == null }
        assertEquals("it-IT", locale.getString("app_language_tag", null))
    }
}
