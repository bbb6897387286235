package clicks

import com.app.mlounge.data.remote.model.TmdbMovie

/** A movie card's click (MediaItemContent's movie row, kind 1): hands the movie to [onClick]. */
class ObjectFlowContinuation4(
    private val onClick: (TmdbMovie) -> Unit,
    private val movie: TmdbMovie,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {
    override fun invoke() = onClick(movie)
}
