// Stand-in: Compose UI's TextStyle constructor in its compiled shape (colour, packed size, weight,
// packed letter spacing, …, packed line height, default mask) under the invented name text.TextStyleSpec.
package text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

private fun unpack(packed: Long) = TextUnit(Float.fromBits((packed and 0xFFFFFFFFL).toInt()))

@Suppress("UNUSED_PARAMETER")
fun TextStyleSpec(color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long, fontStyle: Int, lineHeight: Long, defaults: Int) =
    TextStyle(if (color == 0L) Color.Unspecified else Color(color), unpack(fontSize), fontWeight, unpack(lineHeight), unpack(letterSpacing))
