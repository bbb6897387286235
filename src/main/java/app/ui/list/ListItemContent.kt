package app.ui.list

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import app.state.ChannelListViewModel
import app.ui.rows.ChannelTile
import com.app.mlounge.data.remote.model.IptvChannel
import runtime.compose

/**
 * Lazy item contents of PlayerActionHandler. Kind 0: one (key, label) option of a settings list,
 * marked when its key is the selected one; a click hands the key to onSelect and closes the list
 * (its state set false). Kind 1: one channel of the channel grid.
 */
@Suppress("UNCHECKED_CAST")
class ListItemContent private constructor(
    private val kind: Int,
    private val items: List<*>,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) : (Any?, Any?, Any?, Any?) -> Any? {

    constructor(items: List<*>, selectedKey: String, onSelect: Function1<*, *>, state: b1.f1_2<Any?>, kind: Int) :
        this(kind, items, selectedKey, onSelect, state)

    /** [focusState] is the grid's focused item; nothing here reads it. */
    constructor(items: List<*>, viewModel: ChannelListViewModel, onItemClick: Function5<*, *, *, *, *, *>, focusState: b1.i3_2<Any?>, kind: Int) :
        this(kind, items, viewModel, onItemClick, focusState)

    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val item = items[(index as Number).toInt()]
        (composer as Composer).compose {
            if (kind == 0) {
                val (key, label) = item as Pair<*, *>
                val onSelect = second as Function1<Any?, Any?>
                val state = third as b1.f1_2<Any?>
                TextButton({
                    onSelect(key)
                    state.value = false
                }) { Text(if (key == first) "$label ✓" else label.toString()) }
            } else {
                ChannelTile(item as IptvChannel, first as ChannelListViewModel, second as Function5<*, *, *, *, *, *>)
            }
        }
        return Unit
    }
}
