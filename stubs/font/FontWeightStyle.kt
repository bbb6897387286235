// Stand-in: Compose UI's FontWeight under the invented name font.FontWeightStyle: its weight (Normal,
// as the up-to-date dialog reads it), and the SemiBold constant as a real-named FontWeight.
package font

import androidx.compose.ui.text.font.FontWeight

class FontWeightStyle(@JvmField val weight: Int) {
    companion object {
        @JvmField val SEMI_BOLD: FontWeight = FontWeight.SemiBold
        @JvmField val Normal = FontWeightStyle(400)
    }
}
