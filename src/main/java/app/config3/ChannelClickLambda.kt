package app.config3

import app.state.ChannelListViewModel
import com.app.mlounge.data.remote.model.IptvChannel

/** Kind 6: a click on a channel of the favourites groups opens it through [viewModel], which hands the stream to [onChannelClick]. */
@Suppress("UNCHECKED_CAST")
class ChannelClickLambda(
    private val kind: Int,
    private val viewModel: ChannelListViewModel,
    private val onChannelClick: Function5<*, *, *, *, *, *>,
) : (Any?) -> Any? {
    override fun invoke(channel: Any?): Any? {
        if (kind != 6) throw IllegalArgumentException("ChannelClickLambda kind $kind")
        return viewModel.openChannel(channel as IptvChannel, onChannelClick as (Any?, Any?, Any?, Any?, Any?) -> Any?)
    }
}
