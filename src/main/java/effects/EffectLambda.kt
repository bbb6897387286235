package effects

import androidx.compose.runtime.DisposableEffectResult
import app.state.MovieFilterState

/**
 * The results of DisposableEffect bodies by kind: 16 is the movie detail's (MovieMapper case 0),
 * which clears the shown movie when the screen leaves, as MovieDetailContent's onDispose does.
 */
class EffectLambda(private val host: Any, private val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            16 -> (host as MovieFilterState).clearMovieDetail()
            else -> throw IllegalArgumentException("EffectLambda kind $kind")
        }
    }
}
