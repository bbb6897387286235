// Stand-in: Compose UI's TextAlign(value) under the invented name textalign.TextAlignment (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End).
package textalign

import androidx.compose.ui.text.style.TextAlign

fun TextAlignment(value: Int): TextAlign = TextAlign.entries[value - 1]
