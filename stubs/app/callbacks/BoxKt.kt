// Stand-in: Compose foundation's column measure policy under the invented name app.callbacks.BoxKt
// (rememberBoxMeasurePolicy(arrangement, alignment)), which LiveTvChannelCard's column calls.
package app.callbacks

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment

object BoxKt {
    @JvmStatic fun rememberBoxMeasurePolicy(arrangement: VerticalArrangement, alignment: Alignment.Horizontal, composer: runtime.Composer, changed: Int): MeasurePolicy =
        layout.Columns.columnMeasurePolicy(arrangement as Arrangement.Vertical, alignment, composer, changed)

    /** The same column policy under the name ProfileEditorContent calls it by. */
    @JvmStatic fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: runtime.Composer, changed: Int): MeasurePolicy =
        layout.Columns.columnMeasurePolicy(arrangement, alignment, composer, changed)
}

/** An arrangement under the invented name app.callbacks.VerticalArrangement, the type LiveTvChannelCard keeps its column's in (every Arrangement is one). */
interface VerticalArrangement
