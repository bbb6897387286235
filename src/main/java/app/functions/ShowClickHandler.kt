package app.functions

import com.app.mlounge.data.remote.model.TmdbTvShow

/** A show card's click (ShowListContent variants 0 and 2, kinds 2 and 1): hands the show to [onClick]. */
class ShowClickHandler(
    private val onClick: (TmdbTvShow) -> Unit,
    private val show: TmdbTvShow,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {
    override fun invoke() = onClick(show)
}
