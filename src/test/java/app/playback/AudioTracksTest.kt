package app.playback

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.compositionOf
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.viewModelScope
import app.catalog.ProfileManager
import app.di2.AppComponent
import app.flow.ConfigHolder
import app.guide.EpgRepository
import app.player.PlayerViewModel
import com.app.mlounge.CinemaHQApp
import com.app.mlounge.R
import com.app.mlounge.data.providers.TmdbHelper
import kotlinx.coroutines.cancel
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The player's audio panel lists the audio renditions of the anime episode's HLS playlist; a pick switches to it. */
@RunWith(RobolectricTestRunner::class)
class AudioTracksTest {
    private val app = RuntimeEnvironment.getApplication() as CinemaHQApp
    private val graph = app.get() as AppComponent
    private val viewModel = PlayerViewModel(
        graph.getWatchProgressStore(), graph.profileManager.get() as ProfileManager, null,
        graph.preferences.get() as ConfigHolder, graph.epgRepository.get() as EpgRepository,
        graph.okHttpClient.get() as OkHttpClient, graph.providerRegistry.get() as TmdbHelper, app,
    )

    @After
    fun stopLoads() = viewModel.viewModelScope.cancel()

    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun theAudioPanelListsTheEpisodesTracksAndAPickSwitchesToIt() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            PlayerScreenContent("https://anime-api.example/media/episode.m3u8", "Frieren", null, "anime", "hls", 0, 0, 0, "",
                "", {}, null, viewModel, 0).invoke(currentComposer, 0)
        }
        val tree = compositionOf(activity)!!.root
        await { viewModel.audioTracks().size == 2 }
        val audio = app.getString(R.string.player_audio)

        tree.target(audio) { it.onClick != null }!!.click()
        // The default rendition plays first, marked.
        await { tree.find("Japanese \u2713") != null && tree.find("English") != null }
        tree.target("English") { it.onClick != null }!!.click()
        await { tree.find("Japanese \u2713") == null }
        tree.target(audio) { it.onClick != null }!!.click()
        await { tree.find("English \u2713") != null && tree.find("Japanese") != null }
        assertEquals(listOf(1), viewModel.player!!.trackSelectionParameters.overrides.values.single().trackIndices)
    }
}
