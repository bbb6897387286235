/*
 * Turns a movie click into a coroutine launch: each invoke builds a fresh BackgroundTask from the
 * captured filter state, detail, callback, quality, context and strm URL, passing null last.
 */
package app.media.browse

import android.content.Context
import app.actions.BackgroundTask
import com.app.mlounge.data.remote.api.TmdbMovieDetailResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.state.MovieFilterState

/**
 * Click handler that starts a [BackgroundTask] for the given movie in [scope].
 */
class MovieDetailLaunchAction(
    val scope: CoroutineScope,
    val viewModel: MovieFilterState,
    val detail: TmdbMovieDetailResponse,
    val callback: kotlin.jvm.functions.Function2<*, *, *>,
    val preferredQuality: String,
    val context: Context,
    val strmUrl: String,
) : kotlin.jvm.functions.Function0<Unit> {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        val task = BackgroundTask(
            viewModel, detail, callback, preferredQuality, context, strmUrl, null,
        ) as suspend CoroutineScope.() -> Unit
        // launch returns immediately, so invoke does not wait for the task to finish.
        scope.launch(block = task)
    }
}
