// Stand-in: material-icons' Filled.Cancel under the invented name statusicons.StatusIcons.
package statusicons

import androidx.compose.ui.graphics.vector.ImageVector

object StatusIcons {
    @JvmStatic fun cancelIcon(): ImageVector = ImageVector("Cancel")
}
