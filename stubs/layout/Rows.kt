// Stand-in: Compose foundation's Row measure policy under the invented name the decompiled Kotlin
// files call (layout.Rows), with the composer and flags of its compiled shape.
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object Rows {
    @JvmStatic fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int) =
        MeasurePolicy("Row", arrangement, alignment)
}
