// Stand-in: a text composable under the invented name app.components.FlowUtils.text (text, modifier,
// style, colour), which ui.FlowUtils.StyledLabel records.
package app.components

import androidx.compose.runtime.Composable

object FlowUtils {
    @JvmStatic
    @Composable
    fun text(text: String, modifier: p1.r_2? = null, style: z2.m0_2? = null, color: Long = 0L) = ui.FlowUtils.StyledLabel(text, modifier, style, color)
}
