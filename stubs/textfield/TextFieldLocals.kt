// Stand-in: Compose foundation's LocalTextContextMenu under the invented name textfield.TextFieldLocals
// (no menu unless one is provided).
package textfield

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

object TextFieldLocals {
    @JvmField val LocalTextContextMenu: ProvidableCompositionLocal<ContextMenuHandler?> = staticCompositionLocalOf { null }
}
