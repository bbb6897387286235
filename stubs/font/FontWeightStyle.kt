// Stand-in: Compose UI's FontWeight constants under the invented name font.FontWeightStyle.
package font

import androidx.compose.ui.text.font.FontWeight

object FontWeightStyle {
    @JvmField val SEMI_BOLD: FontWeight = FontWeight.SemiBold
}
