// Stand-in: Compose foundation's padding, fillMaxWidth (with the plugin's mask of the arguments left at 0), size and the Column
// measure policy under the invented names app.callbacks.LayoutKt (also Spacer), Paddings, SizeModifiers and ColumnLayout, and RowScope as LayoutScope; the Row measure policy as LayoutMeasurePolicy.create.
package app.callbacks

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object LayoutKt {
    /** Modifier.padding(horizontal, vertical). */
    @JvmStatic fun padding(modifier: p1.r_2, horizontal: Int, vertical: Int): Modifier =
        padding(modifier, horizontal.toFloat(), vertical.toFloat(), horizontal.toFloat(), vertical.toFloat(), 0)

    @JvmStatic fun padding(modifier: p1.r_2, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        layout.LayoutFunctions.paddingWithDefaults(modifier as Modifier, start, top, end, bottom, defaults)

    /** fillMaxWidth with its fraction left at the default (1), by the plugin's mask [defaults]. */
    @JvmStatic fun fillWidth(modifier: p1.r_2, defaults: Int): Modifier = layout.Sizes.fillMaxWidth(modifier as Modifier, 1f)

    /** padding(start, top, end, bottom) under the name paddingEdges. */
    @JvmStatic fun paddingEdges(modifier: p1.r_2, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        padding(modifier, start, top, end, bottom, defaults)

    /** padding(all), as ProfileEditorContent calls it. */
    @JvmStatic fun padding(modifier: p1.r_2, all: Float): Modifier = padded(modifier, all)

    /** padding(all) under the name padded. */
    @JvmStatic fun padded(modifier: p1.r_2, all: Float): Modifier = padding(modifier, all, all, all, all, 0)

    /** padding(horizontal, vertical), padding(start, top, end, bottom) and padding with the plugin's mask, by these names. */
    @JvmStatic fun paddingSymmetric(modifier: p1.r_2, horizontal: Float, vertical: Float): Modifier = padding(modifier, horizontal, vertical, horizontal, vertical, 0)
    @JvmStatic fun padding(modifier: p1.r_2, start: Float, top: Float, end: Float, bottom: Float): Modifier = padding(modifier, start, top, end, bottom, 0)
    @JvmStatic fun paddingOptional(modifier: p1.r_2, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        padding(modifier, start, top, end, bottom, defaults)

    /** Spacer(modifier), the composer first. */
    @JvmStatic fun Spacer(composer: Composer, modifier: p1.r_2) = spacer(composer, modifier)

    /** Spacer(modifier), the composer first. */
    @JvmStatic fun spacer(composer: Composer, modifier: p1.r_2) = layout.LayoutFunctions.spacer(composer, modifier as Modifier)
}

/** A Row's content scope under the invented name app.callbacks.LayoutScope; a button's content slot gets one. */
interface LayoutScope : c2_2

object Paddings {
    @JvmStatic fun padding(modifier: p1.r_2, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        LayoutKt.padding(modifier, start, top, end, bottom, defaults)
}

object SizeModifiers {
    @JvmStatic fun size(modifier: p1.r_2, size: Float): Modifier = layout.Sizes.size(modifier as Modifier, size)
    @JvmStatic fun width(modifier: p1.r_2, width: Float): Modifier = layout.Sizes.width(modifier as Modifier, width)
    @JvmStatic fun height(modifier: p1.r_2, height: Float): Modifier = layout.Sizes.height(modifier as Modifier, height)
    @JvmStatic fun fillMaxWidth(modifier: p1.r_2, fraction: Float): Modifier = layout.Sizes.fillMaxWidth(modifier as Modifier, fraction)
    /** fillMaxWidth(fraction). */
    @JvmStatic fun fraction(modifier: p1.r_2, fraction: Float): Modifier = layout.Sizes.fillMaxWidth(modifier as Modifier, fraction)
}

/** A Row's measure policy under the name NavigationItemContent reads (ColumnMeasurePolicy), from LayoutMeasurePolicy.create. */
interface ColumnMeasurePolicy

object LayoutMeasurePolicy {
    @JvmStatic fun create(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): ColumnMeasurePolicy =
        layout.Rows.rowMeasurePolicy(arrangement, alignment, composer, changed)
}

/** A Column's measure policy. */
interface ColumnPolicy

object ColumnLayout {
    @JvmStatic fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): ColumnPolicy =
        layout.Columns.columnMeasurePolicy(arrangement, alignment, composer, changed) as ColumnPolicy
}
