// Stand-in: material-icons' Filled.Delete and the cached Filled.MoreHoriz under the invented name iconcache.IconCache.
package iconcache

import androidx.compose.ui.graphics.vector.ImageVector

object IconCache {
    private val delete by lazy { ImageVector("Filled.Delete") }

    @JvmStatic fun delete(): vector.ImageVector = delete

    /** Filled.MoreHoriz, once built. */
    @JvmField var moreHoriz: vector.ImageVector? = null
}
