package app.ui.games

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import com.app.mlounge.data.remote.model.Game
import runtime.compose

/**
 * One game of the games carousel (the ARCTIC_ZEPHYR theme; kind 1): a click hands its id and
 * platform to [launchGame], as a favourite's card does with its slug and platform; a focused one
 * becomes [focusedEntry]. [selected] is the grid's selection, which nothing here reads (as in
 * app.ui.cards.CardContent).
 */
@Suppress("UNCHECKED_CAST")
class CarouselItemLambda(
    private val launchGame: Function2<*, *, *>,
    private val selected: b1.i3_2<Any?>,
    private val focusedEntry: b1.f1_2<Any?>,
    private val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(item: Any?, composer: Any?, changed: Any?): Any? {
        val game = item as Game
        (composer as Composer).compose {
            TextButton(
                { (launchGame as Function2<Any?, Any?, Any?>)(game.id, game.platform) },
                Modifier.onFocusChanged { if (it.isFocused) focusedEntry.value = game },
            ) { Text(game.name ?: game.id) }
        }
        return Unit
    }
}
