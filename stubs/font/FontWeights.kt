// Stand-in: Compose UI's FontWeight constants under the invented name font.FontWeights.
package font

import androidx.compose.ui.text.font.FontWeight

object FontWeights {
    @JvmField val semiBold: FontWeight = FontWeight.SemiBold
    @JvmField val bold: FontWeight = FontWeight.Bold
    @JvmField val extraBold: FontWeight = FontWeight(800)
}
