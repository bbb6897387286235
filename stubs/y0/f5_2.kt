// Stand-in for Material 3's SwitchColors under its obfuscated name (y0.f5_2).
package y0

import androidx.compose.ui.graphics.Color

class f5_2(checkedThumbColor: Color, checkedTrackColor: Color, uncheckedThumbColor: Color, uncheckedTrackColor: Color) :
    androidx.compose.material3.SwitchColors(checkedThumbColor, checkedTrackColor, uncheckedThumbColor, uncheckedTrackColor)
