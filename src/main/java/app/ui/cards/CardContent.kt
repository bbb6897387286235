package app.ui.cards

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import com.app.mlounge.data.remote.model.Game
import runtime.compose

/**
 * Lazy item content of the games grid (PlayerActionHandler kind 13): one game of [itemsState]'s list;
 * a click hands it to onClick with its index. ComposeContentLambda names other card contents under
 * this name (kinds 1 and 23, kind first).
 */
@Suppress("UNCHECKED_CAST")
class CardContent(
    private val onClick: Function2<*, *, *>,
    private val focusState: b1.i3_2<Any?>,
    private val itemsState: b1.i3_2<Any?>,
    private val kind: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val position = (index as Number).toInt()
        val game = (itemsState.value as List<*>)[position] as Game
        (composer as Composer).compose {
            TextButton({ (onClick as Function2<Any?, Any?, Any?>)(game, position) }) { Text(game.name ?: game.id) }
        }
        return Unit
    }
}
