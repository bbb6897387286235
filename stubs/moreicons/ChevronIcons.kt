// Stand-in: material-icons' AutoMirrored.Filled.KeyboardArrowRight under the invented name moreicons.ChevronIcons.
package moreicons

import androidx.compose.ui.graphics.vector.ImageVector

object ChevronIcons {
    @JvmStatic fun chevronRight(): ImageVector = ImageVector("ChevronRight")
}
