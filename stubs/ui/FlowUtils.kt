// Stand-in: a text label composable under the invented name the decompiled Java files call
// (ui.FlowUtils.Label and StyledLabel: text, modifier, then the composer and the plugin's flags). It records a
// Text node like the real-named Text.
package ui

import androidx.compose.foundation.layout.UiNode
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object FlowUtils {
    @JvmStatic
    @Composable
    fun Label(text: String, modifier: p1.r_2? = null) = UiNode("Text", text = text, modifier = (modifier ?: Modifier) as Modifier)

    /** A label with its text style and colour, which the stand-in takes and leaves out. */
    @JvmStatic
    @Composable
    fun StyledLabel(text: String, modifier: p1.r_2? = null, style: z2.m0_2? = null, color: Long = 0L) =
        UiNode("Text", text = text, modifier = (modifier ?: Modifier) as Modifier)
}
