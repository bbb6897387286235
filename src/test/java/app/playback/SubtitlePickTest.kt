package app.playback

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.compositionOf
import androidx.activity.compose.setContent
import androidx.compose.runtime.RecordedNode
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
import kotlinx.coroutines.flow.update
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A subtitle picked in the player's subtitle panel is fetched and shown; the style dialog's delay shifts it. */
@RunWith(RobolectricTestRunner::class)
class SubtitlePickTest {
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
            // The main looper's clock moves with the wait, so the shift's debounce runs out.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    /** The nodes in the order they are drawn. */
    private fun RecordedNode.nodes(): Sequence<RecordedNode> = sequenceOf(this) + children.asSequence().flatMap { it.nodes() }

    private fun RecordedNode.clickable(label: String) = target(label) { it.onClick != null }!!

    @Test
    fun aPickedSubtitleIsFetchedAndItsDelayShiftsIt() {
        val track = SubtitleTrack("English", "https://opensubtitles-v3.strem.io/files/os1001.srt", "en")
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            PlayerScreenContent("https://music-api.example/media/yt-9f2kq1.m4a", "Lantern", null, "music", "mp4", 0, 0, 0, "",
                "", {}, null, viewModel, 0).invoke(currentComposer, 0)
        }
        val tree = compositionOf(activity)!!.root
        await { viewModel.player?.isPlaying == true }
        // The list the subtitle search gives for the title.
        viewModel.uiState.update { it.copy(subtitles = listOf(track)) }

        tree.clickable(app.getString(R.string.player_subtitles)).click()
        await { tree.find("English") != null }
        tree.clickable("English").click()
        await { viewModel.subtitleFile?.readText()?.contains("00:00:01,000 --> 00:00:03,000") == true }
        assertEquals(track, viewModel.uiState.value.selectedSubtitle)

        tree.clickable(app.getString(R.string.nav_settings)).click()
        await { tree.find(app.getString(R.string.player_subtitle_delay)) != null }
        // The delay row's plus is the dialog's second.
        tree.nodes().filter { node -> node.onClick != null && node.children.any { it.description == "Filled.Add" } }.toList()[1].click()
        await { viewModel.subtitleFile?.readText()?.contains("00:00:01,100 --> 00:00:03,100") == true }
        assertEquals(100L, viewModel.uiState.value.subtitleOffsetMs)
    }
}
