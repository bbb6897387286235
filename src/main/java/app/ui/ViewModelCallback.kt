package app.ui

import app.state.ChannelListViewModel
import com.app.mlounge.data.remote.model.IptvChannel

/** Kind 20: a focused channel of the favourites groups becomes [viewModel]'s chosen channel. */
class ViewModelCallback(private val viewModel: ChannelListViewModel, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(channel: Any?): Any? {
        if (kind != 20) throw IllegalArgumentException("ViewModelCallback kind $kind")
        viewModel.selectChannel(channel as IptvChannel)
        return Unit
    }
}
