// Stand-in for Material 3's list item layout under its obfuscated name (y0.t1_2.b): its slots
// (leading, trailing, headline, overline, supporting) run, the headline's parts in a column.
package y0

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import runtime.compose

object t1_2 {
    /** ListItem(headline, modifier, leading, trailing, colours, elevations): its slots in a row. */
    @JvmStatic
    fun a(headline: Any, modifier: p1.r_2?, leading: Any?, trailing: Any?, colors: o1_2?, tonalElevation: Float, shadowElevation: Float,
        composer: b1.u_2, changed: Int) = composer.compose {
        androidx.compose.foundation.layout.UiNode("ListItem", modifier = (modifier ?: androidx.compose.ui.Modifier) as androidx.compose.ui.Modifier) {
            Row {
                runSlot(leading)
                runSlot(headline)
                runSlot(trailing)
            }
        }
    }

    @JvmStatic
    fun b(leading: Any?, trailing: Any?, headline: Any, overline: Any?, supporting: Any?, composer: b1.u_2, changed: Int) =
        composer.compose {
            Row {
                runSlot(leading)
                Column {
                    runSlot(overline)
                    runSlot(headline)
                    runSlot(supporting)
                }
                runSlot(trailing)
            }
        }
}
