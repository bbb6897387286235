package app.ui.detail

import app.state.DiscoverViewModel
import com.app.mlounge.data.remote.model.TmdbSeason

/** A season chip's click: loads that season of show [tvId] with its episodes. */
class ObjectFlowContinuation6(
    private val viewModel: DiscoverViewModel,
    private val tvId: Int,
    private val season: TmdbSeason,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {
    override fun invoke() = viewModel.selectSeason(tvId, season)
}
