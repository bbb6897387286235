package cards

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import runtime.MutableIntState
import runtime.compose

/** A chip's content. kind 2: the chip's number, in a row of chips where [selectedIndex] marks one. */
class CardContentLambda(
    private val value: Int,
    private val index: Int,
    private val selectedIndex: MutableIntState,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (kind) {
            2 -> (composer as Composer).compose { Text(value.toString()) }
            else -> throw IllegalArgumentException("CardContentLambda kind $kind")
        }
        return Unit
    }
}
