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
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The player's settings button opens the subtitle style dialog, whose choices reach the caption style. */
@RunWith(RobolectricTestRunner::class)
class SubtitleStyleDialogTest {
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

    private fun RecordedNode.clickable(label: String) =
        target(label) { it.onClick != null }!!

    @Test
    fun aSizeChosenInTheStyleDialogReachesTheCaptions() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            PlayerScreenContent("https://music-api.example/media/yt-9f2kq1.m4a", "Lantern", null, "music", "mp4", 0, 0, 0, "",
                "", {}, null, viewModel, 0).invoke(currentComposer, 0)
        }
        val tree = compositionOf(activity)!!.root
        await { tree.find(app.getString(R.string.nav_settings)) != null }
        tree.clickable(app.getString(R.string.nav_settings)).click()
        await { tree.find(app.getString(R.string.player_subtitle_size)) != null }
        val size = viewModel.uiState.value.textSize
        await { tree.find("${size.toInt()}sp") != null }

        tree.clickable("Filled.Add").click()
        await { viewModel.uiState.value.textSize == size + 2f }
        await { tree.find("${(size + 2f).toInt()}sp") != null }

    }
}
