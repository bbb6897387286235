// Stand-in: the section header composable under the invented name flow.FlowUtils.header or title (titles.FlowUtils's
// sectionHeader).
package flow

import androidx.compose.runtime.Composable

object FlowUtils {
    @JvmStatic
    @Composable
    fun header(title: String, modifier: p1.r_2? = null) = titles.FlowUtils.sectionHeader(title, modifier)

    /** The same header under the name NavigationItemContent calls. */
    @JvmStatic
    @Composable
    fun title(title: String, modifier: p1.r_2? = null) = header(title, modifier)
}
