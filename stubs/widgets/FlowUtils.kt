// Stand-in: the section header composable under the invented name widgets.FlowUtils (titles.FlowUtils's member).
package widgets

import androidx.compose.runtime.Composable

object FlowUtils {
    @JvmStatic
    @Composable
    fun sectionHeader(title: String, modifier: p1.r_2? = null) = titles.FlowUtils.sectionHeader(title, modifier)
}
