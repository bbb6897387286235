// Stand-in: a caption with an icon (R8 merged it into the support library's package under the invented name
// android.support.v4.media.session.ComposeUiHelper). It records a Text node; the icon is left out.
// getEntryPoint is Hilt's entry-point lookup merged into the same class: the application's component.
package android.support.v4.media.session

import androidx.compose.foundation.layout.UiNode
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object ComposeUiHelper {
    @JvmStatic
    @Composable
    fun CaptionWithIcon(text: String, icon: vector.ImageVector?, modifier: p1.r_2?) =
        UiNode("Text", text = text, modifier = (modifier ?: Modifier) as Modifier)

    @JvmStatic
    fun getEntryPoint(context: android.content.Context, entryPoint: Class<*>): Any =
        (context.applicationContext as app.supply.Supplier2).get()
}
