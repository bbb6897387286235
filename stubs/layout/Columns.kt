// Stand-in: Compose foundation's Column measure policy under the invented name the decompiled
// Kotlin files call (layout.Columns), with the composer and flags of its compiled shape.
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object Columns {
    @JvmStatic fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int) =
        MeasurePolicy("Column", arrangement, alignment)
}
