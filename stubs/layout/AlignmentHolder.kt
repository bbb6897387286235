// Stand-in: Compose UI's Alignment values under the invented name layout.AlignmentHolder; DEFAULT is
// the wide anime card's image alignment (AnimeItemCard), nothing is placed.
package layout

import androidx.compose.ui.Alignment

object AlignmentHolder {
    @JvmField val DEFAULT: Alignment = Alignment.TopCenter
}
