package app.ui.rows

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import app.state.ChannelListViewModel
import com.app.mlounge.data.remote.model.IptvChannel
import runtime.compose

/**
 * One channel of a lazy row (PlayerActionHandler kind 11); the first one takes [focusRequester].
 * A click opens the channel through [viewModel], which hands the stream to [onItemClick].
 */
class RowItemContent(
    private val items: List<*>,
    private val viewModel: ChannelListViewModel,
    private val itemsState: b1.i3_2<Any?>,
    private val onItemClick: Function5<*, *, *, *, *, *>,
    private val focusRequester: u1.x_2,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val position = (index as Number).toInt()
        val channel = items[position] as IptvChannel
        (composer as Composer).compose {
            ChannelTile(channel, viewModel, onItemClick, if (position == 0) Modifier.focusRequester(focusRequester) else Modifier)
        }
        return Unit
    }
}

/** A channel's name; a click opens it through [viewModel], which hands the stream to [onItemClick]. */
@Suppress("UNCHECKED_CAST")
@Composable
fun ChannelTile(channel: IptvChannel, viewModel: ChannelListViewModel, onItemClick: Function5<*, *, *, *, *, *>, modifier: Modifier = Modifier) {
    TextButton({ viewModel.openChannel(channel, onItemClick as (Any?, Any?, Any?, Any?, Any?) -> Any?) }, modifier) {
        Text(channel.name)
    }
}
