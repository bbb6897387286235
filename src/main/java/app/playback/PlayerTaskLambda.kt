/*
 * Runs one of five playback coroutine bodies, picked by variant, and casts the untyped subject,
 * target and owner fields to the types that branch expects. A mismatched combination fails at the
 * cast. Branch 0 fetches an external subtitle on the IO dispatcher and records progress in the
 * auth state's uiState. Branch 2 runs any pending prefetch and then loads a track. The other
 * branches emit TimeStamp values to a collector using the position field.
 */
package app.playback

import androidx.compose.runtime.MutableState
import app.net.AppLogger
import app.util.AppUtils
import app.jobs.BackgroundJob
import app.gesture.PrefetchTask
import app.interaction.DelayedTimeStamp
import app.interaction.FlowCollector2
import app.interaction.TimeStamp
import app.interaction.TimeStampEvent
import app.ui.SubtitleLoader
import app.ui.SubtitleTrack
import app.ui.Player
import com.app.mlounge.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Lambda de coroutines para tareas locales de Player,
 * VideoPlayer y SubtitleLoader. [variant] elige una de cinco tareas.
 */
class PlayerTaskLambda(
    private val variant: Int,
    private val subject: Any?,
    private val target: Any?,
    private val position: Long = 0L,
    private val owner: Any? = null
) {
    /**
     * Any variant outside 0 to 3 falls through to the last branch.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> {
                // Descarga un subtítulo externo y lo aplica al estado del reproductor
                val authState = subject as AuthState
                val track = target as ExternalSubtitle
                val stateFlow = authState.uiState
                // The position is captured before the fetch, so applySubtitle gets the position at
                // request time; with no player it is 0.
                val t0 = authState.player?.currentPosition ?: 0L
                // The compare-and-set loop retries until the copy lands on an unchanged value, so
                // updates from other threads are not overwritten.
                while (true) { val old = stateFlow.value; if (stateFlow.compareAndSet(old, old.copy(isLoading = true))) break }
                AppLogger.log("D", "CinemaHQ-Player", "Fetching subtitle from ${track.url}")
                // A null result from the background job is treated as a failed fetch.
                val content = withContext(Dispatchers.IO) {
                    BackgroundJob(track, authState, null, 1).invoke(this)
                }
                // Loading is cleared before branching, so both the success path and the failure
                // path end with isLoading false.
                while (true) { val old = stateFlow.value; if (stateFlow.compareAndSet(old, old.copy(isLoading = false))) break }
                if (content != null) {
                    AppLogger.log("D", "CinemaHQ-Player", "Subtitle fetched successfully, applying...")
                    // A new track starts with a zero offset, and the UI state is updated before
                    // the subtitle is applied to the player.
                    while (true) { val old = stateFlow.value; if (stateFlow.compareAndSet(old, old.copy(selectedSubtitle = track, subtitleOffsetMs = 0L, subtitleText = content))) break }
                    authState.applySubtitle(track, content, t0)
                } else {
                    AppLogger.log("E", "CinemaHQ-Player", "Failed to fetch subtitle content")
                    while (true) { val old = stateFlow.value; if (stateFlow.compareAndSet(old, old.copy(errorMessage = AppUtils.getLocalizedString(authState.context, R.string.player_subtitle_failed)))) break }
                }
            }
            1 -> {
                // Cancela el TimeStamp anterior y emite uno nuevo
                val state = subject as MutableState<TimeStamp?>
                val collector = target as FlowCollector2?
                val old = state.value
                // The previous timestamp is closed with a TimeStampEvent before the state is
                // cleared; with a null collector the state still changes but nothing is emitted.
                if (old != null) {
                    collector?.emit(TimeStampEvent(old))
                    state.value = null
                }
                // For example, position 5000 creates TimeStamp(5000), which is emitted and then
                // kept in the state.
                val ts = TimeStamp(position)
                collector?.emit(ts)
                state.value = ts
            }
            2 -> {
                // Ejecuta el prefetch pendiente y luego carga la pista
                val player = owner as Player
                val loader = subject as SubtitleLoader
                val track = target as SubtitleTrack
                val prefetch = player.pendingPrefetch
                if (prefetch != null) {
                    // The prefetch runs in the calling scope, so the track is loaded only after it
                    // returns.
                    PrefetchTask(prefetch.episodeBase, null, 0).invoke(scope)
                }
                loader.load(track)
            }
            3 -> {
                // Emite un TimeStamp, con espera previa si el reproductor lo pide
                val videoPlayer = subject as VideoPlayer
                val collector = target as FlowCollector2
                // The wait applies only when the player asks for it; otherwise the timestamp is
                // emitted at once.
                if (videoPlayer.shouldDelayPress()) {
                    delay(Timeouts.pressDelayMs)
                }
                val ts = TimeStamp(position)
                collector.emit(ts)
                // The timestamp is stored only after it has been emitted.
                videoPlayer.lastTimeStamp = ts
            }
            else -> {
                // Espera al job y emite el TimeStamp seguido de su cierre
                val joinJob = subject as Job
                val collector = target as FlowCollector2
                // Nothing is emitted until the job finishes, whether it completes or is cancelled.
                joinJob.join()
                val ts = TimeStamp(position)
                collector.emit(ts)
                // The same TimeStamp instance is emitted first and then wrapped in its delayed
                // counterpart.
                collector.emit(DelayedTimeStamp(ts))
            }
        }
    }
}
