// Stand-in: material-icons' Filled.Pause under the invented name storage.MediaIcons.
package storage

import androidx.compose.ui.graphics.vector.ImageVector

object MediaIcons {
    private val pause by lazy { ImageVector("Filled.Pause") }

    @JvmStatic fun pause(): vector.ImageVector = pause
}
