package navigation

import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.compositionOf
import androidx.activity.compose.setContent
import androidx.compose.runtime.RecordedNode
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.di2.AppComponent
import app.catalog.ProfileManager
import app.di2.ViewModelFactory
import app.storage.entity.ChannelEntry
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import app.player.PlayerViewModel
import app.state.IptvViewModel
import app.state.MovieFilterState
import app.state.ProfilePickerViewModel
import app.state.SettingsViewModel
import app.state.SourcesViewModel
import app.state.StreamSourceViewModel
import com.app.mlounge.CinemaHQApp
import g8.Navigator
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The player app picked in the settings' player section gets a title's stream on Play; the built-in one plays it inside again. */
@RunWith(RobolectricTestRunner::class)
class ExternalPlayerTest {
    private val graph = (RuntimeEnvironment.getApplication() as CinemaHQApp).get() as AppComponent
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val models = ViewModelProvider(activity, ViewModelFactory(graph, activity.defaultViewModelProviderFactory))
    private val navigator = Navigator(activity).also { AppNavigation.graph(it, mutableStateOf(false)) }
    private lateinit var tree: RecordedNode

    @After
    fun stopPlayer() = models[PlayerViewModel::class.java].viewModelScope.cancel()

    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out: " + tree.print() }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun click(label: String) {
        await { tree.target(label) { it.onClick != null } != null }
        tree.target(label) { it.onClick != null }!!.click()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Settings' player section: the picker, then [row], after which the section shows [chosen]. */
    private fun choose(row: String, chosen: String) {
        click("Set select player")
        click(row)
        await { tree.find("Set builtin player") == null && tree.find(chosen) != null }
    }

    /** The Silent Harbor's 1080p source (TMDB 1001) played from its sources. */
    private fun play() {
        navigator.navigate(SourcesRoute.route("movie", "1001", "The Silent Harbor"))
        click("1080p (1)")
        click("Play")
    }

    @Test
    fun vlcPickedInSettingsGetsTheStreamAndTheBuiltInPlayerPlaysItInsideAgain() {
        listOf(SettingsViewModel::class.java, IptvViewModel::class.java, ProfilePickerViewModel::class.java, StreamSourceViewModel::class.java,
            MovieFilterState::class.java, SourcesViewModel::class.java, PlayerViewModel::class.java).forEach { models[it] }
        // VLC is installed on this device, so the picker offers it.
        shadowOf(activity.packageManager).installPackage(PackageInfo().apply { packageName = "org.videolan.vlc" })
        navigator.navigate("settings")
        activity.setContent { AppNavigation.appNavHost(false, navigator, currentComposer, 0, 2) }
        tree = compositionOf(activity)!!.root

        choose("VLC", "VLC")
        // The title's saved position (LaunchPlaybackTask's progress lookup) goes with it.
        val profiles = graph.profileManager.get() as ProfileManager
        runBlocking {
            profiles.selectProfile(withTimeout(5_000) { profiles.profileListFlow.first { it.isNotEmpty() } }.first())
            graph.watchProgressStore.saveProgress(ChannelEntry(754_000, 6_000_000, profiles.currentId(), "movie:1001"))
        }
        play()
        await { shadowOf(activity).peekNextStartedActivity() != null }
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "org.videolan.vlc", intent.action to intent.`package`)
        assertTrue(intent.dataString!!.contains("f60718293a4b5c6d7e8f90123456789012345678"))
        assertEquals("The Silent Harbor", intent.getStringExtra("title"))
        assertEquals(754_000, intent.getIntExtra("position", -1))
        assertTrue(navigator.currentBackStackEntry!!.destination.startsWith("sources/"))

        navigator.popBackStack()
        choose("Set builtin player", "CinemaHQ")
        play()
        await { navigator.currentBackStackEntry!!.destination.startsWith("player?") }
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
