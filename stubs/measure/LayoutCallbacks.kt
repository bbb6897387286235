// Stand-in: Compose UI's Modifier.onGloballyPositioned under the invented name measure.LayoutCallbacks:
// nothing is laid out, so the callback is never called.
package measure

import androidx.compose.ui.Modifier

object LayoutCallbacks {
    @JvmStatic fun onLayoutChanged(modifier: Modifier, onChanged: (Any?) -> Unit): Modifier = modifier
}
