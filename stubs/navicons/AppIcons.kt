// Stand-in: material-icons' AutoMirrored.Filled.ArrowBack and Filled.Refresh under the invented name navicons.AppIcons.
package navicons

import androidx.compose.ui.graphics.vector.ImageVector

object AppIcons {
    private val back by lazy { ImageVector("AutoMirrored.Filled.ArrowBack") }
    private val retry by lazy { ImageVector("Filled.Refresh") }

    @JvmStatic fun back(): vector.ImageVector = back
    @JvmStatic fun retry(): vector.ImageVector = retry
}
