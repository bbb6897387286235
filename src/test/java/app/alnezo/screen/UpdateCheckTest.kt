package app.alnezo.screen

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.compositionOf
import androidx.activity.compose.setContent
import androidx.compose.runtime.RecordedNode
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableFloatStateOf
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
import navigation.AppNavigation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The app's update, asked of the licence panel: the panel refuses, and its message shows. */
@RunWith(RobolectricTestRunner::class)
class UpdateCheckTest {
    @Test
    fun aboutAsksThePanelForAnUpdateAndShowsItsRefusalWithNoDialog() {
        val graph = (RuntimeEnvironment.getApplication() as CinemaHQApp).get() as AppComponent
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val models = ViewModelProvider(activity, ViewModelFactory(graph, activity.defaultViewModelProviderFactory))
        models[SettingsViewModel::class.java]
        models[IptvViewModel::class.java]
        models[ProfilePickerViewModel::class.java]
        models[StreamSourceViewModel::class.java]
        val navigator = Navigator(activity).also { AppNavigation.graph(it, mutableStateOf(false)) }
        navigator.navigate("settings")
        activity.setContent { AppNavigation.appNavHost(false, navigator, currentComposer, 0, 2) }
        val tree: RecordedNode = compositionOf(activity)!!.root
        // The about section opens collapsed; its first row is the about dialog.
        tree.target("Set section about") { it.onClick != null }!!.click()
        shadowOf(Looper.getMainLooper()).idle()
        // The about row is the last "CinemaHQ" (the player section names the built-in player so too).
        fun RecordedNode.all(): Sequence<RecordedNode> = sequenceOf(this) + children.asSequence().flatMap { it.all() }
        tree.all().last { it.text == "CinemaHQ" && it.onClick != null }.click()
        val end = System.currentTimeMillis() + 30_000
        while (ShadowToast.shownToastCount() == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("This panel does not grant sessions.", ShadowToast.getTextOfLatestToast())
        assertNull(tree.find("Update available"))
    }

    @Test
    fun theBannersUpdateNowAsksThePanelForTheApkAndShowsItsRefusalWithRetry() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val error = mutableStateOf<String?>(null)
        activity.setContent {
            UpdateBannerContent(BooleanContinuation(905, "Faster start"), mutableStateOf(false), mutableFloatStateOf(0f) as b1.l1_2,
                error, activity, {}, mutableStateOf(true), 0).invoke(currentComposer, 1)
        }
        val tree: RecordedNode = compositionOf(activity)!!.root
        assertNotNull(tree.find("v9.5"))
        tree.target("Update now") { it.onClick != null }!!.click()
        val end = System.currentTimeMillis() + 30_000
        while (error.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(tree.find("This panel does not grant sessions."))
        assertNotNull(tree.target("Retry") { it.onClick != null })
    }
}
