package theme

import skin.SkinTokens
import skin.ThemeColors

/** The active skin's tokens, as the Live TV dialogs read them (`ThemeKt.getColors()`). */
fun getColors(): SkinTokens = ThemeColors.getColors()
