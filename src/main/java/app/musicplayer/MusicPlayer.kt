@file:JvmName("MusicPlayerKt")

package app.musicplayer

import android.media.audiofx.Visualizer
import android.os.Handler
import android.os.Looper
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.SkipNext
import androidx.compose.material.icons.filled.SkipPrevious
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.media3.exoplayer.ExoPlayer
import app.alnezo.screen.FftBarsListener
import app.alnezo.screen.SettingsBarsLambda
import app.compose.DisposeHandle
import app.player.PlaybackTask
import app.state.CategoryViewModel
import com.app.mlounge.R
import com.app.mlounge.data.remote.model.MusicAlbumDetail
import com.app.mlounge.data.remote.model.MusicTrack

/** A state that holds this pass's [value]. */
@Composable
private fun <T> updated(value: T): b1.f1_2<T> = remember { mutableStateOf(value) }.apply { this.value = value }

/**
 * The music player (app/playback2/ContentBuilder kind 0): the album [albumUrl] from the music
 * source, with its cover, title, details and tracks. The track [trackId], else the one at
 * [trackIndex], plays first; a click on a track plays it, and on the playing one restarts it (or
 * retries it after an error); the controls step through the queue and pause. With [viewModel] null the screen takes its own. Leaving the screen
 * clears the selection.
 */
@Composable
fun MusicPlayerScreen(albumUrl: String, trackId: String?, trackIndex: Int, onBack: () -> Unit, viewModel: CategoryViewModel?) {
    val store = viewModel ?: hiltViewModel<CategoryViewModel>()
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val album by store.selectedItem.collectAsState()
    val artist by store.selectedDetail.collectAsState()
    val player = remember { ExoPlayer.Builder(context).build() }
    val current = remember { mutableIntStateOf(-1) }
    val reloads = remember { mutableIntStateOf(0) }
    val playbackState = remember { mutableIntStateOf(1) }
    val playing = remember { mutableStateOf(false) }
    val loading = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf(false) }
    val ended = remember { mutableStateOf(false) }
    val loaded = remember { mutableStateOf(false) }
    val tracks: List<MusicTrack> = album?.tracks.orEmpty()
    val queue = updated(tracks)
    val albumState = updated<MusicAlbumDetail?>(album)
    val index = updated(current.intValue)
    val levels = remember { n1.p_2<Float>() }
    val bars = (0 until 48).mapTo(ArrayList()) { updated(levels.getOrElse(it) { 0f }) }

    LaunchedEffect(albumUrl, reloads.intValue) {
        PlaybackActionCoroutine(store, albumUrl, 0).invoke(this)
        loaded.value = true
    }
    DisposableEffect(store) { DisposeHandleFactory(store, 0).invoke(b1.l0_2) as DisposableEffectResult }
    DisposableEffect(player) {
        PlayerEffectHandler(player, playing, playbackState, ended, queue, index, current, error).invoke(b1.l0_2) as DisposableEffectResult
    }
    // While the screen shows, the visualizer on the player's audio session hands its FFT to the bars; a device
    // without audio effects refuses it, and the bars stay still.
    DisposableEffect(player) {
        val visualizer = try {
            Visualizer(player.audioSessionId).apply {
                captureSize = 1024
                setDataCaptureListener(FftBarsListener(levels, Handler(Looper.getMainLooper())), Visualizer.getMaxCaptureRate(), false, true)
                enabled = true
            }
        } catch (e: RuntimeException) {
            null
        }
        DisposeHandle(visualizer, 8)
    }
    LaunchedEffect(tracks) { PlaybackTask(tracks, trackIndex, trackId.orEmpty(), current) }
    LaunchedEffect(tracks, current.intValue, reloads.intValue) {
        LoadTrackStreamCoroutine(tracks, player, lifecycleOwner, current, loading, error, ended, store, albumState).invoke(this)
    }

    val shown = album
    val shownArtist = artist
    when {
        shown != null -> header(shown.title, onBack, {
            Column {
                for (kind in 0..2) AlbumDetailContent(shown, kind).invoke(currentComposer, 1)
                // The queue's controls: the previous track (or the start of this one), play/pause, the next track; then the current track.
                Row {
                    IconButton(onClick = PreviousTrackFunction(player, current)) { Icon(Icons.Filled.SkipPrevious, "Previous") }
                    IconButton(onClick = TogglePlaybackFunction(player, playing)) {
                        Icon(if (playing.value) Icons.Filled.Pause else Icons.Filled.PlayArrow, if (playing.value) "Pause" else "Play")
                    }
                    IconButton(onClick = NextTrackFunction(tracks, player, current, playing)) { Icon(Icons.Filled.SkipNext, "Next") }
                    tracks.getOrNull(current.intValue)?.let { Text(it.title) }
                }
                Spacer(t1.h_2.e(Modifier, SettingsBarsLambda(0, bars)) as Modifier)
                tracks.forEachIndexed { i, track ->
                    val onClick = remember(tracks, i) { SkipTrackAction(i, tracks, player, current, error, reloads, ended) }
                    trackItem(track, onClick as () -> Unit) { store.downloadTrack(track) }
                }
            }
        }, store)
        shownArtist != null -> header(shownArtist.name, onBack, {
            for (kind in 0..1) ArtistDetailContent(shownArtist, kind).invoke(currentComposer, 1)
        }, store)
        loaded.value -> errorState(albumUrl, { reloads.intValue++ }, { onBack() }, store)
    }
}
