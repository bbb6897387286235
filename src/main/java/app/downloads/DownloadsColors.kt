package app.downloads

import androidx.compose.ui.graphics.Color
import skin.SkinTokens

/** The skin colour of the downloads screen's delete dialog. */
val SkinTokens.dialogColor: Color get() = Color(surface)

/** The skin colour of a download row. */
val SkinTokens.cardColor: Color get() = Color(card)
