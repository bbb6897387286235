// Stand-in: material-icons' Filled.PlayArrow, Close and Search under the invented name actionicons.ActionIcons.
package actionicons

import androidx.compose.ui.graphics.vector.ImageVector

object ActionIcons {
    private val play by lazy { ImageVector("Filled.PlayArrow") }
    private val close by lazy { ImageVector("Filled.Close") }
    private val search by lazy { ImageVector("Filled.Search") }

    @JvmStatic fun play(): vector.ImageVector = play
    @JvmStatic fun close(): vector.ImageVector = close
    @JvmStatic fun search(): vector.ImageVector = search
}
