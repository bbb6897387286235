// Stand-in: Compose UI's ContentScale values under the invented name measure.ContentScales.
package measure

import androidx.compose.ui.layout.ContentScale

object ContentScales {
    @JvmField val Crop: ContentScale = ContentScale.Crop
    @JvmStatic val crop: ContentScale get() = ContentScale.Crop
}
