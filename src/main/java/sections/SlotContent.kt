package sections

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import runtime.compose

/** A header of slots (DetailSectionsLambda kind 2's artist header, kind 9): the four slots in a column, in the given order. */
class SlotContent(private val kind: Int, private vararg val slots: Any?) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = composer.compose {
        Column { for (slot in slots) runtime.Slots.content(slot, this, currentComposer, 1) }
    }
}
