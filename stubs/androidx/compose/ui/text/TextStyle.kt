// Stand-in for Compose UI's text styling (androidx.compose.ui.text): plain values that Text takes;
// no text is measured or drawn.
package androidx.compose.ui.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

data class TextStyle(
    val color: Color = Color.Unspecified,
    val fontSize: TextUnit = TextUnit(14f),
    val fontWeight: FontWeight? = null,
    val lineHeight: TextUnit = TextUnit(20f),
    val letterSpacing: TextUnit = TextUnit(0f),
    val textAlign: TextAlign? = null,
) : text.TextStyle
