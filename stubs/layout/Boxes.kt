// Stand-in: Compose foundation's Box measure policy under the invented name the decompiled Kotlin
// files call (layout.Boxes).
package layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object Boxes {
    @JvmStatic fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean) = MeasurePolicy("Box", null, alignment)
    @JvmStatic fun maybeCachedBoxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean) = boxMeasurePolicy(alignment, propagateMinConstraints)
}
