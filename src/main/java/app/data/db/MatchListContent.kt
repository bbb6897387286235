package app.data.db

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.currentComposer
import app.channels.ui.LiveTvScreenKt
import app.state.ChannelListViewModel
import com.app.mlounge.data.remote.model.NtvMatch

/**
 * Lazy list content of the live-TV sports tab (kind 22): one match card a match
 * (LiveTvScreenKt.MatchCard); a click looks up the match's streams through
 * [viewModel], which plays one through [onChannelClick] or offers several in its picker.
 */
@Suppress("UNCHECKED_CAST")
class MatchListContent(
    private val kind: Int,
    private val matches: List<*>,
    private val viewModel: ChannelListViewModel,
    private val onChannelClick: Function5<*, *, *, *, *, *>,
) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        if (kind != 22) throw IllegalArgumentException("MatchListContent kind $kind")
        (scope as LazyListScope).items(matches as List<NtvMatch>) { match ->
            LiveTvScreenKt.MatchCard(match, { viewModel.openMatch(match, onChannelClick as (Any?, Any?, Any?, Any?, Any?) -> Any?) },
                currentComposer as b1.u_2, 0)
        }
        return Unit
    }
}
