@file:JvmName("SkinSettingsKt")

package settings

import androidx.compose.runtime.Composer
import app.layout.SkinPlugin
import root.AppRoot
import skin.SkinLayout
import skin.SkinOption
import skin.TextSizeOption
import theme.ThemeStyle

/**
 * The app's theme around [content] under the name app.services.DetailContent (kind 1, its
 * recompose scope) calls it: the same theme as root.AppRoot.themed, text size first and the skin
 * as its layout.
 */
fun SkinSettings(
    textSize: TextSizeOption, cardSize: SkinOption, layout: SkinLayout, pack: SkinPlugin?, content: Any,
    composer: Composer, changed: Int,
) = AppRoot.themed(cardSize, textSize, ThemeStyle.entries[layout.ordinal], pack, content, composer, changed)
