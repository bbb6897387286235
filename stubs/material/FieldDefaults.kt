// Stand-in: Material 3's text-field defaults under the invented name material.FieldDefaults: the
// colours (packed longs) and the field's container, which draws nothing.
package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Shape

object FieldDefaults {
    /** The container and border colours; 0L is "unspecified". */
    class FieldColors(
        val focusedText: Long, val unfocusedText: Long, val focusedContainer: Long, val unfocusedContainer: Long,
        val disabledContainer: Long, val focusedBorder: Long, val unfocusedBorder: Long, val errorBorder: Long,
        val disabledBorder: Long,
    )

    @JvmStatic fun colors(
        focusedText: Long, unfocusedText: Long, focusedContainer: Long, unfocusedContainer: Long, disabledContainer: Long,
        focusedBorder: Long, unfocusedBorder: Long, errorBorder: Long, disabledBorder: Long, composer: Composer, changed: Int,
    ) = FieldColors(
        focusedText, unfocusedText, focusedContainer, unfocusedContainer, disabledContainer, focusedBorder,
        unfocusedBorder, errorBorder, disabledBorder,
    )

    @JvmStatic fun container(
        enabled: Boolean, isError: Boolean, interactionSource: Any?, modifier: Any?, colors: FieldColors, shape: Shape,
        focusedBorderWidth: Float, unfocusedBorderWidth: Float, composer: Composer, changed: Int, defaults: Int,
    ) {}
}
