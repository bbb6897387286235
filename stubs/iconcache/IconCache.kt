// Stand-in: material-icons' Filled.Delete under the invented name iconcache.IconCache.
package iconcache

import androidx.compose.ui.graphics.vector.ImageVector

object IconCache {
    private val delete by lazy { ImageVector("Filled.Delete") }

    @JvmStatic fun delete(): vector.ImageVector = delete
}
