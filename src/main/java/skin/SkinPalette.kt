package skin

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The active [SkinTokens] as Compose colours, under the names the Kotlin screens read them by
 * (`AppTheme.colors`, `appColors()`, `themeColors()`, `SkinInfo.colors`). Tokens hold the colour
 * packed into the upper 32 bits; [Color] takes the plain ARGB value.
 */
class SkinPalette(private val tokens: SkinTokens) {
    private fun color(packed: Long) = Color(packed ushr 32)

    val background get() = color(tokens.background)
    val surface get() = color(tokens.surface)
    val container get() = color(tokens.card)
    val focusedContainer get() = color(tokens.selectedItemBg)
    val menuBackground get() = color(tokens.surfaceVariant)
    val accent get() = color(tokens.accent)
    val focusBorder get() = color(tokens.focusBorder)
    val outline get() = color(tokens.cardBorder)
    val textPrimary get() = color(tokens.onSurface)
    val textSecondary get() = color(tokens.onSurfaceVariant)
    /** [textPrimary] and [textSecondary] under the Material colour names the emulator section reads. */
    val onSurface get() = textPrimary
    val onSurfaceVariant get() = textSecondary
    val textTertiary get() = color(tokens.onSurfaceDim)
    val textMuted get() = color(tokens.onSurfaceDim)
    val textDisabled get() = color(tokens.onSurfaceDim)
    val danger get() = color(tokens.danger)
    val error get() = color(tokens.error)
    val success get() = color(tokens.success)
    /** The skin has no warning colour of its own; the amber rating star stands in for it. */
    val warning get() = color(tokens.ratingStar)
    val buttonCornerRadius: Dp get() = tokens.cardCorner.dp
    val primary get() = color(tokens.primary)
    /** The skin has no colour for text on [primary]; the text colour on the background stands in. */
    val onPrimary get() = color(tokens.onBackground)
}
