package app.ui.list

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import runtime.compose

/** Fixed item contents of lazy lists: [footer] is the space below a list's last item. */
object ListSlots {
    @JvmField
    val footer: (Any?, Any?, Any?) -> Any? = { _, composer, _ -> (composer as Composer).compose { Spacer(Modifier.height(16.dp)) } }
}
