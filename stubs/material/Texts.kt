// Stand-in: Material 3's Text in its compiled shape (text, modifier, colour, packed sizes, style,
// then the composer and the plugin's flags) under the invented name the decompiled Kotlin files
// call (material.Texts). It records a Text node; colours and styles are taken and left out.
package material

import androidx.compose.foundation.layout.UiNode
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import runtime.compose

object Texts {
    @JvmStatic fun text(
        text: String?, modifier: Modifier?, color: Any?, fontSize: Long, fontWeight: Any?, letterSpacing: Long,
        textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composer.compose { UiNode("Text", text = text, modifier = modifier ?: Modifier) }
}
