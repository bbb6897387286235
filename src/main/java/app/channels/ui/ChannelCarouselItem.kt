package app.channels.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import app.state.ChannelListViewModel
import app.ui.rows.ChannelTile
import com.app.mlounge.data.remote.model.IptvChannel
import runtime.compose

/**
 * One channel of the live-TV carousel (the ARCTIC_ZEPHYR and CFLIX themes), handed in with its
 * position: a click opens it through [viewModel], which hands the stream to [onChannelClick]; a
 * focused one becomes [panelEntry], the channel the details panel shows. [isArctic] and
 * [categoryState] only style the card, which the stand-in does not draw.
 */
@Suppress("UNCHECKED_CAST")
class ChannelCarouselItem(
    private val isArctic: Boolean,
    private val viewModel: ChannelListViewModel,
    private val onChannelClick: Function5<*, *, *, *, *, *>,
    private val categoryState: b1.i3_2<Any?>,
    private val panelEntry: b1.f1_2<Any?>,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(item: Any?, composer: Any?, changed: Any?): Any? {
        val channel = (item as IndexedValue<*>).value as IptvChannel
        (composer as Composer).compose {
            ChannelTile(channel, viewModel, onChannelClick, Modifier.onFocusChanged { if (it.isFocused) panelEntry.value = channel })
        }
        return Unit
    }
}
