// Stand-in: the Column measure policy under the invented name layout.ColumnPolicies.
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment

object ColumnPolicies {
    @JvmStatic fun columnPolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int) =
        Columns.columnMeasurePolicy(arrangement, alignment, composer, changed)
}
