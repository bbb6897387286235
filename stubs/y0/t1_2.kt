// Stand-in for Material 3's list item layout under its obfuscated name (y0.t1_2.b): its slots
// (leading, trailing, headline, overline, supporting) run, the headline's parts in a column.
package y0

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import runtime.compose

object t1_2 {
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
