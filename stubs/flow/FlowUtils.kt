// Stand-in: the section header composable under the invented name flow.FlowUtils.header (titles.FlowUtils's
// sectionHeader).
package flow

import androidx.compose.runtime.Composable

object FlowUtils {
    @JvmStatic
    @Composable
    fun header(title: String, modifier: p1.r_2? = null) = titles.FlowUtils.sectionHeader(title, modifier)
}
