package navigation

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
import app.di2.ViewModelFactory
import app.player.PlayerViewModel
import app.playback.PlayerScreenContent
import app.state.IptvViewModel
import app.state.ProfilePickerViewModel
import app.state.SettingsViewModel
import app.state.StreamSourceViewModel
import com.app.mlounge.CinemaHQApp
import com.app.mlounge.R
import g8.Navigator
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The subtitle services switched on in the settings are the ones the player's subtitle search asks: a
 * catalogue title's subtitles are listed and a pick is fetched.
 */
@RunWith(RobolectricTestRunner::class)
class SubtitleProvidersTest {
    private val app = RuntimeEnvironment.getApplication() as CinemaHQApp
    private val graph = app.get() as AppComponent
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val models = ViewModelProvider(activity, ViewModelFactory(graph, activity.defaultViewModelProviderFactory))
    private lateinit var player: PlayerViewModel

    @After
    fun stopPlayer() = player.viewModelScope.cancel()

    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out: " + compositionOf(activity)!!.root.print() }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun RecordedNode.press(label: String) = target(label) { it.onClick != null }!!.click()

    @Test
    fun theProvidersOnInSettingsFindACatalogueTitlesSubtitlesAndAPickIsFetched() {
        listOf(SettingsViewModel::class.java, IptvViewModel::class.java, ProfilePickerViewModel::class.java, StreamSourceViewModel::class.java)
            .forEach { models[it] }
        player = models[PlayerViewModel::class.java]
        val navigator = Navigator(activity).also { AppNavigation.graph(it, mutableStateOf(false)) }
        navigator.navigate("settings")
        activity.setContent { AppNavigation.appNavHost(false, navigator, currentComposer, 0, 2) }
        val settings = compositionOf(activity)!!.root
        await { settings.find("OpenSubtitles") != null }
        settings.press("OpenSubtitles")
        await { runBlocking { player.settings.subtitleProviders.first() } == setOf("OpenSubtitles") }

        // The Silent Harbor (TMDB 1001): the services' subtitles, then the pick is fetched.
        activity.setContent {
            PlayerScreenContent("https://music-api.example/media/yt-9f2kq1.m4a", "The Silent Harbor", null, "movie", "mp4", 1001, 0, 0,
                "movie:1001", "", {}, null, player, 0).invoke(currentComposer, 0)
        }
        val tree = compositionOf(activity)!!.root
        val subtitles = app.getString(R.string.player_subtitles)
        await { tree.find(subtitles) != null }
        tree.press(subtitles)
        await { tree.find("Spanish · The.Silent.Harbor.2019.SPANISH") != null }
        assertEquals(2, player.uiState.value.subtitles.size)
        tree.press("English · The.Silent.Harbor.2019.1080p.WEB")
        await { player.subtitleFile?.readText()?.contains("The tide is turning, pilot.") == true }
    }
}
