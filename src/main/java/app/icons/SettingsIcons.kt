package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.TouchApp
import androidx.compose.ui.graphics.vector.ImageVector

/** The settings rows' icons that the Material set gives under no row's name. */
object SettingsIcons {
    /** The emulator section's touch-controls switch. */
    fun touchControls(): ImageVector = Icons.Filled.TouchApp
}
