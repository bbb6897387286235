package app.playback

import android.os.Looper
import android.view.KeyEvent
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
import app.storage.entity.ChannelEntry
import com.app.mlounge.CinemaHQApp
import com.app.mlounge.data.providers.TmdbHelper
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The player screen, composed through its restart lambda, plays a stream and offers to resume it. */
@RunWith(RobolectricTestRunner::class)
class PlayerScreenTest {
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
    fun streamPlaysAndProgressSavedUnderItsTitleKeyIsResumedAndSavedOnLeaving() {
        val url = "https://music-api.example/media/yt-9f2kq1.m4a"
        saveKidProgressAt1m35("movie:1001")
        var left = false
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            PlayerScreenContent(url, "Lantern", mapOf("Referer" to "https://music-api.example/"), "music", "mp4", 0, 0, 0, "movie:1001",
                "", { left = true }, null, viewModel, 0).invoke(currentComposer, 0)
        }
        val tree = compositionOf(activity)!!.root

        await { viewModel.player?.isPlaying == true }
        val player = viewModel.player!!
        assertEquals(url, player.currentMediaItem!!.uri.toString())
        assertTrue(tree.find("Lantern") != null)

        await { tree.find(app.getString(com.app.mlounge.R.string.player_resume_at, "1:35")) != null }
        val resume = generateSequence(listOf(tree)) { level -> level.flatMap { it.children }.ifEmpty { null } }
            .flatten().first { node: RecordedNode -> node.onClick != null && node.find(app.getString(com.app.mlounge.R.string.player_resume)) != null }
        resume.click()
        await { tree.find(app.getString(com.app.mlounge.R.string.player_resume_at, "1:35")) == null }
        assertEquals(95_000L, player.currentPosition)

        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(left)
        assertTrue(!player.playWhenReady)
        // Leaving saves the position again under the same key, where the catalogue reads it.
        await { runBlocking { (viewModel.progressStore.progressFlow(viewModel.profile.currentId()!!) as List<*>) }
            .any { (it as ChannelEntry).contentKey == "movie:1001" && it.positionMs == 95_000L && it.updatedAt > 1L } }
    }

    /** The resume prompt's Restart (PlaybackResetTask kind 1) takes the player back to the start. */
    @Test
    fun restartOnTheResumePromptGoesBackToTheStart() {
        saveKidProgressAt1m35("movie:1002")
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            PlayerScreenContent("https://music-api.example/media/yt-9f2kq1.m4a", "Lantern", mapOf("Referer" to "https://music-api.example/"),
                "music", "mp4", 0, 0, 0, "movie:1002", "", {}, null, viewModel, 0).invoke(currentComposer, 0)
        }
        val tree = compositionOf(activity)!!.root
        await { tree.find(app.getString(com.app.mlounge.R.string.player_resume_at, "1:35")) != null }
        viewModel.player!!.seekTo(40_000L)
        tree.target(app.getString(com.app.mlounge.R.string.player_restart)) { it.onClick != null }!!.click()
        await { tree.find(app.getString(com.app.mlounge.R.string.player_resume_at, "1:35")) == null }
        assertEquals(0L, viewModel.player!!.currentPosition)
    }

    /** Makes a new profile "Kid" the active one, with 1:35 of 3:00 watched under [contentKey]. */
    private fun saveKidProgressAt1m35(contentKey: String) = runBlocking {
        val profiles = viewModel.profile
        profiles.refreshProfileList()
        val kid = profiles.createLocalProfile("Kid", "avatar_3")
        profiles.selectProfile(kid)
        viewModel.progressStore.saveProgress(ChannelEntry(kid.id, contentKey, 95_000L, 180_000L, updatedAt = 1L))
    }

    /** Plays Ep0024X, which runs 1:02:03 as the served file's movie header says, until its duration shows. */
    private fun playUntilDurationShows(progressKey: String): Pair<ComponentActivity, RecordedNode> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            PlayerScreenContent("https://www.eporner.com/media/Ep0024X-720p.mp4", "Harbor Lights", null, "adult", "mp4", 0, 0, 0,
                progressKey, "", {}, null, viewModel, 0).invoke(currentComposer, 0)
        }
        val tree = compositionOf(activity)!!.root
        await { viewModel.player?.isPlaying == true }
        // The position and duration are published every half second of the player's clock.
        val end = System.currentTimeMillis() + 30_000
        while (tree.find("1:02:03") == null) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(20)
        }
        return activity to tree
    }

    @Test
    fun aTapOnTheSeekBarSeeksToThatFractionOfTheStreamsDuration() {
        val (_, tree) = playUntilDurationShows("")
        val bar = generateSequence(listOf(tree)) { level -> level.flatMap { it.children }.ifEmpty { null } }
            .flatten().first { node: RecordedNode -> node.onTap != null && node.find("1:02:03") != null }
        bar.onTap!!(0.5f)
        await { viewModel.player!!.currentPosition != 0L }
        assertEquals(1_861_500L, viewModel.player!!.currentPosition)
    }

    @Test
    fun dpadKeysReachingTheActivitySeekAndBackSavesWhereTheySought() {
        val (activity, _) = playUntilDurationShows("adult:24")
        fun key(code: Int) = listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { activity.window.superDispatchKeyEvent(KeyEvent(it, code)) }
        // With nothing focused the first right enters the controls; each next one steps 2% on, centre seeks there.
        repeat(26) { key(KeyEvent.KEYCODE_DPAD_RIGHT) }
        assertEquals(0L, viewModel.player!!.currentPosition)
        key(KeyEvent.KEYCODE_DPAD_CENTER)
        assertEquals(1_861_500.0, viewModel.player!!.currentPosition.toDouble(), 100.0)

        activity.onBackPressedDispatcher.onBackPressed()
        val sought = viewModel.player!!.currentPosition
        await { runBlocking { (viewModel.progressStore.progressFlow(viewModel.profile.currentId().orEmpty()) as List<*>) }
            .any { (it as ChannelEntry).contentKey == "adult:24" && it.positionMs == sought } }
    }

    @Test
    fun aSourceAfterAFailedOneShowsNoOldErrorAndItsPauseShowsAndIsKept() {
        viewModel.play("magnet:?xt=urn:btih:abc", null, "movie", 0, 0, 0, false)
        await { viewModel.uiState.value.errorMessage != null }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            PlayerScreenContent("https://music-api.example/media/yt-9f2kq1.m4a", "Lantern", mapOf("Referer" to "https://music-api.example/"),
                "music", "mp4", 0, 0, 0, "", "", {}, null, viewModel, 0).invoke(currentComposer, 0)
        }
        val tree = compositionOf(activity)!!.root
        await { viewModel.player?.isPlaying == true }
        assertTrue(tree.find(app.getString(com.app.mlounge.R.string.player_unsupported)) == null)

        generateSequence(listOf(tree)) { level -> level.flatMap { it.children }.ifEmpty { null } }.flatten()
            .first { node: RecordedNode -> node.onClick != null && node.find(app.getString(com.app.mlounge.R.string.action_pause)) != null }.click()
        await { tree.find(app.getString(com.app.mlounge.R.string.action_play)) != null }
        assertTrue(viewModel.uiState.value.isPaused && !viewModel.player!!.playWhenReady)
    }

    @Test
    fun anHttpSourceWithNoHostIsReportedOffline() {
        viewModel.play("http://", null, "movie", 0, 0, 0, false)
        await { viewModel.uiState.value.errorMessage == app.getString(com.app.mlounge.R.string.player_source_offline) }
    }

    /** The audio panel lists the audio renditions of the anime episode's HLS playlist; a pick switches to it. */
    @Test
    fun theAudioPanelListsTheEpisodesTracksAndAPickSwitchesToIt() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            PlayerScreenContent("https://anime-api.example/media/episode.m3u8", "Frieren", null, "anime", "hls", 0, 0, 0, "",
                "", {}, null, viewModel, 0).invoke(currentComposer, 0)
        }
        val tree = compositionOf(activity)!!.root
        await { viewModel.audioTracks().size == 2 }
        val audio = app.getString(com.app.mlounge.R.string.player_audio)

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
