// Stand-in: material-icons' Filled.PlayArrow under the invented name glyphs.Icons (built on first use).
package glyphs

import androidx.compose.ui.graphics.vector.ImageVector

object Icons {
    private val playArrow by lazy { ImageVector("Filled.PlayArrow") }

    @JvmStatic fun playArrow(): vector.ImageVector = playArrow
}
