// Stand-in: Compose UI's Alignment and ContentScale values under the invented name layout.AlignmentHolder; DEFAULT is
// the wide anime card's image alignment (AnimeItemCard), shape the scale a channel logo is drawn with (inferred);
// nothing is placed.
package layout

import androidx.compose.ui.Alignment

object AlignmentHolder {
    @JvmField val DEFAULT: Alignment = Alignment.TopCenter
    @JvmField val shape: androidx.compose.ui.layout.ContentScale = androidx.compose.ui.layout.ContentScale.Fit
}
