package layout

import androidx.compose.ui.unit.Dp

/** A skin layout rectangle in dp, as the hero banner places its text and play button. */
data class Frame(val x: Dp, val y: Dp, val width: Dp, val height: Dp)
