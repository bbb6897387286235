package root

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.layout.SkinPlugin
import app.playback.ComposeContentLambda
import material.ColorScheme
import runtime.compose
import skin.SkinDefaults
import skin.SkinLayout
import skin.ThemeColors
import theme.LayoutScale
import theme.Skin
import theme.TextScale

/**
 * The app's theme around the root content: the chosen skin, or a downloaded skin pack; the card size
 * as the grids read it (SkinDefaults.LOCAL_SKIN), and the text size through the typography that
 * ComposeContentLambda case 10 scales by it.
 */
object AppRoot {
    @JvmStatic fun themed(
        layoutScale: LayoutScale, textScale: TextScale, skin: Skin, pack: SkinPlugin?, content: Any,
        composer: Composer, changed: Int,
    ) = composer.compose {
        // The skin's colours and metrics are read through ThemeColors by every screen.
        ThemeColors.settings = pack
        ThemeColors.style = SkinLayout.entries.getOrNull(skin.ordinal) ?: SkinLayout.CLASSIC
        @Suppress("UNCHECKED_CAST")
        CompositionLocalProvider((SkinDefaults.LOCAL_SKIN as locals.DefaultedLocal<LayoutScale>) provides layoutScale) {
            ComposeContentLambda(10, textScale, skin, ColorScheme(), content).invoke(currentComposer, 0)
        }
    }
}
