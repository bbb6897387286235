// Stand-in: Material 3's SheetState under the invented name material.SheetState: the anchored
// drag state and its current value.
package material

import androidx.compose.runtime.State

interface SheetState {
    val anchoredState: AnchoredState

    interface AnchoredState {
        val currentValueState: State<SheetValue>
    }
}
