// Stand-in: the Material theme's colour and type locals under the invented names material.ColorPalette,
// ColorPaletteLocal, TypeScale and TypeScaleLocal. Nothing provides them, so each gives its default: the active
// skin's secondary text colour and the default text style (the text stand-ins leave colours and styles out).
package material

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle

class ColorPalette(@JvmField val subtitleColor: Long)

object ColorPaletteLocal {
    @JvmField val key: ProvidableCompositionLocal<ColorPalette> =
        staticCompositionLocalOf { ColorPalette(skin.ThemeColors.getColors().textSecondary) }
}

class TypeScale(@JvmField val subtitleStyle: TextStyle, @JvmField val hintStyle: TextStyle)

object TypeScaleLocal {
    @JvmField val key: ProvidableCompositionLocal<TypeScale> = staticCompositionLocalOf { TypeScale(TextStyle(), TextStyle()) }
}
