// Stand-in: the section and page header composables under the invented name titles.FlowUtils (text, modifier,
// then the composer and the plugin's flags). Each records a Text node; the trailing action and colour are left out.
package titles

import androidx.compose.foundation.layout.UiNode
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object FlowUtils {
    @JvmStatic
    @Composable
    fun sectionHeader(title: String, modifier: p1.r_2? = null) = UiNode("Text", text = title, modifier = (modifier ?: Modifier) as Modifier)

    @JvmStatic
    @Composable
    fun pageHeader(title: String, modifier: p1.r_2? = null, action: Any? = null, color: Long = 0L) =
        UiNode("Text", text = title, modifier = (modifier ?: Modifier) as Modifier)
}
