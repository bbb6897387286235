package app.ui.detail

import app.state.DiscoverViewModel
import app.state.loadTvDetails
import com.app.mlounge.data.remote.api.TmdbTvDetailResponse

/**
 * EpisodeLaunchAction's job: loads [response]'s show again, so the season and episode it selects
 * follow what has been watched since (inferred from the action's name and its two arguments).
 */
internal suspend fun backgroundJob(viewModel: DiscoverViewModel, response: TmdbTvDetailResponse) =
    viewModel.loadTvDetails(response.id)
