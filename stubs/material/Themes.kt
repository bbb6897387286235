// Stand-in for Material 3's MaterialTheme composable under the invented name material.Themes, with
// the composer passed by hand: the content runs with the colour scheme and typography provided.
package material

import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTypography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.provideLocals
import composable.ComposableContent

object Themes {
    @JvmStatic
    fun materialTheme(colorScheme: ColorScheme, shapes: Shapes, typography: Typography, content: ComposableContent, composer: Composer, changed: Int) {
        provideLocals(arrayOf(LocalColorScheme provides colorScheme, LocalTypography provides typography), composer) {
            content.invoke(composer, 0)
        }
    }
}
