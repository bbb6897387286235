package app.state

import com.app.mlounge.data.remote.api.TmdbMovieDetailResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Kind 0 (CallbackAction kind 2, before it opens the movie): makes [detail] the open movie of
 * [viewModel], so its detail shows before a reload. The continuation argument is the suspend
 * lambda's completion, unused.
 */
class MovieDetailTask(
    private val viewModel: MovieFilterState,
    private val detail: TmdbMovieDetailResponse,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.movieDetail.value = detail
    }
}
