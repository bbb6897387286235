// Stand-in: material-icons' Filled.Link and the cache of Filled.GridView under the invented name
// icons.ButtonStyles.
package icons

object ButtonStyles {
    @JvmField var gridViewIcon: androidx.compose.ui.graphics.vector.ImageVector? = null

    @JvmStatic fun linkIcon(): androidx.compose.ui.graphics.vector.ImageVector = link

    private val link by lazy { androidx.compose.ui.graphics.vector.ImageVector("Filled.Link") }
}
