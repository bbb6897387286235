package app.ui.pager

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import runtime.compose

/** Fixed item contents of the games grid: [footer] is the loading indicator while more games load. */
object PagerSlots {
    @JvmField
    val footer: (Any?, Any?, Any?) -> Any? = { _, composer, _ -> (composer as Composer).compose { CircularProgressIndicator() } }
}
