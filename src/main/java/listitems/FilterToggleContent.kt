package listitems

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.vector.ImageVector
import runtime.compose

/** The watchlist filter toggle's icon: filled while the filter is on. */
class FilterToggleContent(private val filterEnabled: State<*>, private val focused: State<*>) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = (composer as Composer).compose {
        Icon(ImageVector(if (filterEnabled.value == true) "FilterAlt" else "FilterAltOff"), null)
    }
}
