package app.playback

import android.net.Uri
import android.view.KeyEvent
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Tag
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.viewModelScope
import app.gesture.BackPressState
import app.storage.entity.ChannelEntry
import com.app.mlounge.R
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The player: plays [url] (sent with [headers]) through [viewModel], which also looks up the
 * subtitles of [tmdbId] ([season], [episode] for a series). Progress saved for this source offers
 * to resume there (kept under [progressKey], the title's key the catalogue reads, or else the url);
 * play/pause, the D-pad and a tap on the seek bar drive the player; the settings button opens
 * the subtitle style dialog, the subtitles button the list of subtitles found; leaving saves the
 * position
 * and calls [onBack]. A "file" [format] (a finished download) makes [url] a local path.
 * [channelId] and [onChannel] (a live channel's url, title, headers and id) are what the routes
 * hand over beside them; nothing here reads them yet.
 */
@Composable
fun PlayerScreen(
    url: String,
    title: String,
    headers: Map<String, String>?,
    mediaType: String?,
    format: String?,
    tmdbId: Int,
    season: Int,
    episode: Int,
    progressKey: String?,
    channelId: String?,
    onBack: () -> Unit,
    onChannel: Function4<*, *, *, *, *>?,
    viewModel: AuthState,
) {
    val state by viewModel.uiState.collectAsState()
    var resumeAt by remember { mutableStateOf<Long?>(null) }
    val seeking = remember { mutableStateOf(false) }
    val seekProgress = remember { mutableFloatStateOf(0f) }
    // The panels shown: "settings" (the subtitle style), "subtitle" and "audio" (ConstantCallback kind 3 names it);
    // PlaybackResetTask hides each (kinds 0, 8 and 6).
    val panels by viewModel.panels.collectAsState()
    val openAudio = remember { ConstantCallback(3) { name: Any? -> viewModel.setPanelVisible(name as String, true) } }
    val positionState = remember { BackPressState(0L) }
    val durationState = remember { BackPressState(0L) }

    LaunchedEffect(url) {
        viewModel.play(if (format == "file") Uri.fromFile(java.io.File(url)).toString() else url, headers, mediaType, tmdbId, season, episode, false)
        // Progress is kept per profile and title key (or source): a saved position offers to resume.
        val profileId = viewModel.profile.currentId() ?: return@LaunchedEffect
        val saved = (viewModel.progressStore.progressFlow(profileId) as List<*>)
            .firstOrNull { (it as ChannelEntry).contentKey == (progressKey ?: url) } as ChannelEntry?
        if (saved != null && saved.positionMs > 0) {
            resumeAt = saved.positionMs
        }
    }

    val leave = {
        val player = viewModel.player
        if (player != null) {
            val position = player.currentPosition
            val duration = player.duration.coerceAtLeast(0L)
            viewModel.viewModelScope.launch {
                if (progressKey == null) SyncRecordAction(viewModel, position, duration).run()
                else viewModel.progressStore.saveProgress(ChannelEntry(position, duration, viewModel.profile.currentId(), progressKey))
            }
            player.pause()
        }
        onBack()
    }
    BackHandler(onBack = leave)

    val player = viewModel.player
    // While the player lives, its position and duration are published every 500 ms.
    LaunchedEffect(player) {
        if (player != null) SubtitleTimingLambda(2, player, positionState, durationState, 0L).invoke(this)
    }
    val duration = durationState.longValue
    val played = if (duration > 0) positionState.longValue.toFloat() / duration else 0f
    val seekKeys = SeekKeyEventHandler(true, {}, played, duration, { position: Any? -> player?.seekTo(position as Long) },
        seeking as b1.f1_2<*>, seekProgress as b1.l1_2)
    // The pause flag is kept in the state too: the screen follows it, and a source loaded later (PlaybackSourceLoader) starts paused or not by it.
    val togglePlay: () -> Unit = { player?.let { PlaybackResetTask(viewModel, 4).invoke(); viewModel.uiState.update { s -> s.copy(isPaused = !it.playWhenReady) } } }

    Box(Modifier.onKeyEvent { event ->
        if (event.nativeKeyEvent.keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE && event.nativeKeyEvent.action == KeyEvent.ACTION_DOWN) {
            togglePlay()
            true
        } else {
            seekKeys(h2.b_2(event.nativeKeyEvent)) as Boolean
        }
    }) {
        Column {
            Text(title)
            state.errorMessage?.let { Text(it) }
            state.noticeMessage?.let { Text(it) }
            if (player != null) {
                val playing = player.playWhenReady
                PlayerUtils.labeledIconButton(
                    if (playing) Icons.Filled.Pause else Icons.Filled.PlayArrow,
                    stringResource(if (playing) R.string.action_pause else R.string.action_play),
                    32f, 0xFFFFFFFF, onClick = togglePlay,
                )
                Text(PlayerUtils.formatPosition(positionState.longValue))
                // The seek bar: a tap seeks to that fraction of the duration.
                Box(Modifier.pointerInput(duration, SeekPointerInputHandler(duration, true,
                    { position -> player.seekTo(position as Long) }, { viewModel.onInteraction() }))) {
                    Text(PlayerUtils.formatPosition(duration))
                }
                PlayerUtils.labeledIconButton(Icons.Filled.Tag, stringResource(R.string.player_subtitles), 32f, 0xFFFFFFFF,
                    onClick = { viewModel.setPanelVisible("subtitle", true) })
                PlayerUtils.labeledIconButton(te.f_2.g(), stringResource(R.string.player_audio), 32f, 0xFFFFFFFF, onClick = { openAudio() })
                PlayerUtils.labeledIconButton(Icons.Filled.MoreVert, stringResource(R.string.nav_settings), 32f, 0xFFFFFFFF,
                    onClick = { viewModel.setPanelVisible("settings", true) })
            }
        }
        if ("subtitle" in panels) {
            // The subtitles found for the title: a pick is fetched and shown, off hides them; retry
            // searches again. No file says what the panel's help shows.
            val hide = remember { PlaybackResetTask(viewModel, 8) }
            Dialog(onDismissRequest = { hide() }) {
                PlayerUtils.subtitlePanel(state.subtitles, !state.loadingSubtitles && state.subtitles.isEmpty() && tmdbId > 0,
                    state.selectedSubtitle, state.loadingSubtitles,
                    { track ->
                        hide()
                        viewModel.viewModelScope.launch { PlayerTaskLambda(0, viewModel, track).invoke(this) }
                    },
                    {
                        hide()
                        viewModel.selectSubtitle(null)
                    },
                    { viewModel.viewModelScope.launch { SubtitleSearchJob(viewModel, tmdbId, season, episode).run() } },
                    {})
            }
        }
        if ("audio" in panels) {
            // The audio tracks the player reports, the one playing marked: a pick switches to it.
            val hide = remember { PlaybackResetTask(viewModel, 6) }
            Dialog(onDismissRequest = { hide() }) {
                rd.g_2.b(content = ListContentBuilder(viewModel.audioTracks(), 0) { track: Any? ->
                    viewModel.selectAudioTrack(track as AudioTrackInfo)
                    hide()
                })
            }
        }
        if ("settings" in panels) {
            // The subtitle style dialog: size and colours are saved to the settings, whose watcher
            // restyles the captions; the delay shifts the shown subtitle.
            PlayerUtils.settingsDialog(state.textSize, state.foregroundColor, state.backgroundColor, state.subtitleOffsetMs,
                { size -> viewModel.saveSubtitleStyle(size, null, null) }, { delay -> viewModel.setSubtitleOffset(delay) },
                { color -> viewModel.saveSubtitleStyle(null, color, null) }, { color -> viewModel.saveSubtitleStyle(null, null, color) },
                { PlaybackResetTask(viewModel, 0).invoke() })
        }
        resumeAt?.let { position ->
            PlayerUtils.resumePrompt(position) { resume ->
                // Restart is PlaybackResetTask kind 1 (back to the start).
                if (resume) viewModel.player?.seekTo(position) else PlaybackResetTask(viewModel, 1).invoke()
                resumeAt = null
            }
        }
    }
}
