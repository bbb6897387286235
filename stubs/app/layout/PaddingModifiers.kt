// Stand-in: Compose foundation's Modifier.padding(start, top, end, bottom) in its compiled shape
// (the defaults mask last) under the invented name app.layout.PaddingModifiers.
package app.layout

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object PaddingModifiers {
    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)
}
