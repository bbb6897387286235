/*
 * Runs one of three subtitle coroutine bodies, picked by variant, and any value other than 0 or 1
 * selects polling. Variant 0 waits, shifts every timestamp in a subtitle text by millis, and
 * reapplies the result at the player's current position. Variant 1 sets the manager's busy flags
 * around a task runner call and reports either completion or cancellation through
 * notificationParams. Polling copies ExoPlayer position and duration into two BackPressState
 * holders every 500 ms, using millis as the fallback duration.
 */
package app.playback

import java.util.concurrent.CancellationException

import app.player.SubtitleDocument
import app.player.SubtitleRequest
import app.player.SubtitleManager
import app.gesture.BackPressState
import app.gesture.SubtitleLoadTask
import app.data.db.ExpiryFilter
import app.input.DispatchMode
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job

/**
 * Lambda de coroutines para subtítulos: desplazamiento de timestamps,
 * carga bajo el ejecutor del gestor y polling de posición.
 */
class SubtitleTimingLambda(
    private val variant: Int,
    private val source: Any?,
    private val target: Any?,
    private val extra: Any?,
    private val millis: Long,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> {
                // Desplaza los timestamps del texto y vuelve a aplicar el subtítulo
                val text = source as String
                val offsetMs = millis
                val authState = target as AuthState
                val track = extra as ExternalSubtitle
                // If the coroutine is cancelled during this wait, the text is neither rewritten
                // nor applied.
                delay(500)
                // Matches timestamps such as 00:01:02,345 or 00:01:02.345, and each match is
                // replaced by what ExpiryFilter returns for offsetMs; all other text is left
                // unchanged.
                val adjusted = Regex("(\\d{2}):(\\d{2}):(\\d{2})([,.])(\\d{3})").replace(text) { ExpiryFilter(offsetMs, 5)(it) as CharSequence }
                val positionMs = authState.player?.currentPosition ?: 0L
                authState.applySubtitle(track, adjusted, positionMs)
            }
            1 -> {
                // Carga el documento marcando el gestor como ocupado
                val manager = source as SubtitleManager
                val documentFlow = target as SubtitleDocument
                val track = extra as SubtitleRequest
                val params = manager.notificationParams
                // The calling coroutine's job is passed to the load task.
                val coroutineJob = scope.coroutineContext.job
                var cancellation: CancellationException? = null
                try {
                    // The flag is set inside the try block, so the finally block resets it on
                    // every exit.
                    manager.isLoading = true
                    manager.taskRunner.run(
                        DispatchMode.Default,
                        SubtitleLoadTask(documentFlow, manager, track, millis, coroutineJob, null)
                    )
                    // This point is reached only if the task runner returns normally.
                    params.complete()
                } catch (e: CancellationException) {
                    // The cancellation is recorded so that finish receives it, then rethrown;
                    // other exceptions reach finish with null.
                    cancellation = e
                    throw e
                } finally {
                    manager.isLoading = false
                    params.finish(cancellation)
                    manager.isPending = false
                }
            }
            else -> {
                // Publica posición y duración cada 500 ms mientras el scope siga activo
                val mediaSource = source as ExoPlayer
                val currentScope = scope
                val positionState = target as BackPressState
                val durationState = extra as BackPressState
                // The loop stops once the scope is inactive, and delay also ends it by throwing on
                // cancellation.
                while (currentScope.isActive) {
                    // Negative positions are published as 0.
                    val position = mediaSource.currentPosition.coerceAtLeast(0L)
                    positionState.update(position)
                    val duration = mediaSource.duration
                    // Long.MIN_VALUE + 1 marca una duración desconocida
                    val safeDuration = if (duration == Long.MIN_VALUE + 1 || duration < 0) {
                        // For example, a duration of -1 with millis 90000 publishes 90000, and a
                        // negative millis publishes 0.
                        millis.coerceAtLeast(0L)
                    } else {
                        duration
                    }
                    durationState.update(safeDuration)
                    delay(500)
                }
            }
        }
    }
}
