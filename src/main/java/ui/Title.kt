package ui

import androidx.compose.runtime.Composable

/** A screen's title line: [text] in [style], drawn in [color] where one is given, else the style's. */
@Composable
fun Title(text: String, modifier: p1.r_2, style: z2.m0_2, color: Long = 0L) {
    y0.b6_2.b(text, modifier, if (color != 0L) color else style.color, style = style)
}
