package overrides

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.layout.TextStyleOverride
import theme.AppTheme

/** The loaded skin's per-element text overrides ("text", "caption"), applied over the built-in styles. */
object ThemeOverrides {
    fun elementStyle(key: String): TextStyleOverride? =
        AppTheme.layoutConfig()?.browse?.styles?.get(key) as? TextStyleOverride

    // Skin colours hold the ARGB value in the upper 32 bits.
    fun resolveColor(key: String, default: Color): Color =
        elementStyle(key)?.color?.let { Color(it.value ushr 32) } ?: default

    fun resolveTextStyle(key: String, default: TextStyle): TextStyle {
        val style = elementStyle(key) ?: return default
        return default.copy(
            fontSize = style.sizeSp?.sp ?: default.fontSize,
            fontWeight = style.weight?.let { FontWeight(it) } ?: default.fontWeight,
            letterSpacing = style.letterSpacingSp?.sp ?: default.letterSpacing,
            lineHeight = style.lineHeightSp?.sp ?: default.lineHeight,
        )
    }
}
