package app.ui.detail

import androidx.compose.ui.focus.FocusRequester
import com.app.mlounge.data.remote.model.TmdbEpisode

/**
 * The episode row's side effect: keeps the row's focus requester under its episode number, so
 * the detail screen can move focus to the episode it resumes at.
 */
class ObjectFlowContinuation3(
    private val requesters: MutableMap<Int, FocusRequester>,
    private val episode: TmdbEpisode,
    private val requester: u1.x_2,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {
    override fun invoke() {
        requesters[episode.episodeNumber] = requester
    }
}
