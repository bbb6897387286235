// Stand-in: the material-icons icon of the anime caption (named by guess from its label) under the invented name
// icons.CompletedIcons.
package icons

import androidx.compose.ui.graphics.vector.ImageVector

object CompletedIcons {
    private val icon by lazy { ImageVector("Filled.Animation") }

    @JvmStatic fun icon(): vector.ImageVector = icon

    /** painterResource (images.CompletedIcons) under this name too. */
    @JvmStatic fun painterResource(id: Int, composer: androidx.compose.runtime.Composer, changed: Int): painter.Painter =
        images.CompletedIcons.painterResource(id, composer, changed)
}
