package root

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.layout.SkinPlugin
import runtime.compose
import skin.SkinLayout
import skin.ThemeColors
import theme.LayoutScale
import theme.Skin
import theme.TextScale

/**
 * The app's theme around the root content: the chosen skin, or a downloaded skin pack. The text and
 * card sizes are taken with it; no screen in the tree reads them from here.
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
        (content as Function2<Composer, Int, Any?>)(currentComposer, 1)
    }
}
