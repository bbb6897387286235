package app.playback

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/** Helpers of the player screens, as the Java files call them. */
object PlayerUtils {
    /** A packed Compose colour as an Android colour int, for the caption style. */
    @JvmStatic fun toArgb(color: Long): Int = Color(color).toArgb()
}
