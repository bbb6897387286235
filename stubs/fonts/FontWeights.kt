// Stand-in: Compose UI's FontWeight constants under the invented name fonts.FontWeights.
package fonts

import androidx.compose.ui.text.font.FontWeight

object FontWeights {
    @JvmField val Normal = FontWeight(400)
    @JvmField val Medium = FontWeight(500)
    @JvmField val SemiBold = FontWeight(600)
    @JvmField val Bold = FontWeight(700)
}
