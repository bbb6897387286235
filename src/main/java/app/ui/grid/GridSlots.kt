package app.ui.grid

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import runtime.compose

/** Fixed item contents of lazy grids: [footer] is the loading indicator under a grid that is loading more. */
object GridSlots {
    @JvmField
    val footer: (Any?, Any?, Any?) -> Any? = { _, composer, _ -> (composer as Composer).compose { CircularProgressIndicator() } }
}
