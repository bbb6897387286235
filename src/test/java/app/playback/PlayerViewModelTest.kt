package app.playback

import android.graphics.Color
import android.os.Looper
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewModelScope
import androidx.media3.common.Player
import app.catalog.ProfileManager
import app.di2.AppComponent
import app.flow.ConfigHolder
import app.flow.getDataStore2
import app.guide.EpgRepository
import app.player.PlayerViewModel
import app.storage.entity.ChannelEntry
import com.app.mlounge.CinemaHQApp
import com.app.mlounge.R
import com.app.mlounge.data.anime.AnimeSubtitleStore
import com.app.mlounge.data.providers.TmdbHelper
import com.app.mlounge.data.remote.model.HiAnimeSubtitle
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A stream handed to the player view model, as the DI builds it, against the stubs server. */
@RunWith(RobolectricTestRunner::class)
class PlayerViewModelTest {
    private val app = RuntimeEnvironment.getApplication() as CinemaHQApp
    private val graph = app.get() as AppComponent

    // As BindingProvider builds it (index 10); the media repository is not in the graph yet.
    private val viewModel = PlayerViewModel(
        graph.getWatchProgressStore(), graph.profileManager.get() as ProfileManager, null,
        graph.preferences.get() as ConfigHolder, graph.epgRepository.get() as EpgRepository,
        graph.okHttpClient.get() as OkHttpClient, graph.providerRegistry.get() as TmdbHelper, app,
    )

    // A load still running would go on into the next test and take the subtitles it is offered.
    @After
    fun stopLoads() = viewModel.viewModelScope.cancel()

    private fun runUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun streamStartsPlayingWithTheSubtitlesItCameWith() {
        AnimeSubtitleStore.offer(listOf(
            HiAnimeSubtitle("https://cdn.example/thumbs.vtt", "thumbnails", "thumbnails"),
            HiAnimeSubtitle("https://cdn.example/en.vtt", "English", isDefault = true),
            HiAnimeSubtitle("https://cdn.example/es.vtt", "Spanish"),
        ))
        val url = "https://music-api.example/media/yt-9f2kq1.m4a"

        viewModel.play(url, mapOf("Referer" to "https://music-api.example/"), "music", 0, 0, 0, false)
        runUntil { viewModel.uiState.value.selectedSubtitle != null }

        val player = viewModel.player!!
        assertEquals(url, player.currentMediaItem!!.uri.toString())
        assertEquals(Player.STATE_READY, player.playbackState)
        assertTrue(player.isPlaying)
        val state = viewModel.uiState.value
        assertEquals("audio/mp4", state.mimeType)
        assertTrue(state.isAudioOnly)
        assertFalse(state.isHls)
        assertEquals(listOf("English" to "en", "Spanish" to "es"), state.subtitles.map { it.label to it.language })
        assertEquals("https://cdn.example/en.vtt", state.selectedSubtitle!!.url)
    }

    @Test
    fun sourceTheServerRefusesIsReportedOfflineAndNeverReachesThePlayer() {
        viewModel.play("https://music-api.example/media/yt-3b8xw0.m4a", null, "movie", 0, 0, 0, false)
        runUntil { viewModel.uiState.value.errorMessage != null }

        assertEquals(app.getString(R.string.player_source_offline), viewModel.uiState.value.errorMessage)
        assertFalse(viewModel.uiState.value.isLoading)
        assertNull(viewModel.player!!.currentMediaItem)

        viewModel.play("magnet:?xt=urn:btih:abc", null, "movie", 0, 0, 0, false)
        runUntil { viewModel.uiState.value.errorMessage == app.getString(R.string.player_unsupported) }
        assertEquals(app.getString(R.string.player_unsupported), viewModel.uiState.value.errorMessage)
    }

    @Test
    fun progressIsSavedForTheActiveProfileAndTheSourcePlaying() = runBlocking {
        val profiles = viewModel.profile
        profiles.refreshProfileList()
        val kid = profiles.createLocalProfile("Kid", "avatar_3")
        profiles.selectProfile(kid)
        viewModel.play("https://music-api.example/media/yt-7c1mz4.m4a", null, "music", 0, 0, 0, false)

        SyncRecordAction(viewModel, 42_000L, 180_000L).run()

        val rows = viewModel.progressStore.progressFlow(kid.id) as List<*>
        assertEquals(1, rows.size)
        val row = rows[0] as ChannelEntry
        assertEquals("https://music-api.example/media/yt-7c1mz4.m4a" to 42_000L, row.contentKey to row.positionMs)
        assertEquals(180_000L, row.durationMs)
    }

    @Test
    fun subtitleSettingsStyleTheCaptionsAndUnsetOnesKeepTheirDefaults() {
        runBlocking { getDataStore2(app).edit { it[ConfigHolder.FONT_SIZE_KEY] = 24f; it[ConfigHolder.TEXT_COLOR_KEY] = Color.YELLOW } }
        runUntil { viewModel.uiState.value.textSize == 24f }
        val state = viewModel.uiState.value
        assertEquals(Color.YELLOW, state.foregroundColor)
        assertEquals(Color.argb(128, 0, 0, 0), state.backgroundColor)
    }
}
