// Stand-in: Material 3's Typography under the invented name material.Typography: the class the theme
// builds (ComposeContentLambda) and the default typography are, so that the Kotlin files' casts hold;
// Java reads its title and subtitle styles as titleStyle and subtitleStyle (UpdateDialogContent),
// its caption and label styles as captionStyle and labelStyle (NavigationItemContent).
package material

import androidx.compose.ui.text.TextStyle

class Typography : androidx.compose.material3.Typography {
    constructor() : super()

    constructor(
        headlineLarge: TextStyle, headlineMedium: TextStyle, headlineSmall: TextStyle, titleLarge: TextStyle, titleMedium: TextStyle,
        titleSmall: TextStyle, bodyLarge: TextStyle, bodyMedium: TextStyle, bodySmall: TextStyle, labelLarge: TextStyle,
        labelMedium: TextStyle, labelSmall: TextStyle, defaults: Int,
    ) : super(headlineLarge, headlineMedium, headlineSmall, titleLarge, titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall,
        labelLarge, labelMedium, labelSmall, defaults)

    @JvmField val titleStyle: TextStyle = titleMedium
    @JvmField val subtitleStyle: TextStyle = bodyMedium
    /** NavigationItemContent's caption and label styles. */
    @JvmField val captionStyle: TextStyle = bodySmall
    @JvmField val labelStyle: TextStyle = labelText
}
