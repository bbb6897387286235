// Stand-in: Compose foundation's PaddingValues(start, top, end, bottom) in dp under the invented name layout.PaddingInsets.
package layout

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

fun PaddingInsets(start: Float, top: Float, end: Float, bottom: Float) = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
