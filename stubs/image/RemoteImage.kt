// Stand-in: Coil's AsyncImage in its compiled shape under the invented name image.RemoteImage: an
// image node named by its description; nothing is loaded or drawn.
package image

import androidx.compose.foundation.layout.UiNode
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import runtime.compose

object RemoteImage {
    @JvmStatic fun image(
        model: Any?, contentDescription: String?, modifier: Modifier?, placeholder: Any?, contentScale: Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) = composer.compose { UiNode("Image", description = contentDescription, modifier = modifier ?: Modifier) }
}
