// Stand-in: a Material component's content slot under the invented name material.ContentSlot, in
// the two shapes the root's merged lambdas call it (with its scope, or with the flags first).
package material

import androidx.compose.runtime.Composer

interface ContentSlot {
    fun Content(scope: slots.SlotScope, composer: Composer, changed: Int)

    fun content(changed: Int, composer: Composer)
}
