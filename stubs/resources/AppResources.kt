// Stand-in: Compose UI's stringResource and the filled Material icons under the invented name the
// decompiled Kotlin files call (resources.AppResources); strings come from the composition's
// Context. The two icons a caller builds itself are cached here.
package resources

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Movie
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext

object AppResources {
    @JvmStatic var smartDisplayIcon: ImageVector? = null
    @JvmStatic var appShortcutIcon: ImageVector? = null

    @JvmStatic fun string(id: Int, composer: Composer): String = composer.consume(LocalContext).resources.getString(id)
    @JvmStatic fun stringResource(id: Int, composer: Composer): String = string(id, composer)

    @JvmStatic fun formattedString(id: Int, args: Array<Any?>, composer: Composer): String =
        composer.consume(LocalContext).resources.getString(id, *args)

    @JvmStatic fun stringResource(id: Int, args: Array<Any?>, composer: Composer): String = formattedString(id, args, composer)

    @JvmStatic fun filledFavoriteIcon(): ImageVector = Icons.Filled.Favorite
    @JvmStatic fun downloadIcon(): ImageVector = Icons.Filled.Download
    @JvmStatic fun fallbackIcon(): ImageVector = Icons.Filled.Movie
}
