// Stand-in: Compose foundation's GridCells.Adaptive(minSize) under the invented name lazygrid.AdaptiveCells.
package lazygrid

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.ui.unit.dp

fun AdaptiveCells(minSize: Float) = GridCells.Adaptive(minSize.dp)
