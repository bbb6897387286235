// Stand-in: a Material component's content slot taking its state, under the invented name material.ScopedSlot.
package material

import androidx.compose.runtime.Composer

interface ScopedSlot {
    fun Content(state: SlotState, composer: Composer, changed: Int)
}
