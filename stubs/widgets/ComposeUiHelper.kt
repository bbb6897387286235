// Stand-in: the caption with an icon under the invented name widgets.ComposeUiHelper, a forward to
// android.support.v4.media.session.ComposeUiHelper's.
package widgets

import androidx.compose.runtime.Composable

object ComposeUiHelper {
    @JvmStatic
    @Composable
    fun CaptionWithIcon(text: String, icon: vector.ImageVector?, modifier: p1.r_2?) =
        android.support.v4.media.session.ComposeUiHelper.CaptionWithIcon(text, icon, modifier)
}
