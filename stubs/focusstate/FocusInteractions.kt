// Stand-in: Compose foundation's collectIsFocusedAsState under the invented name
// focusstate.FocusInteractions: a run has no focus, so it stays false.
package focusstate

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import runtime.compose

object FocusInteractions {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun collectIsFocusedAsState(source: MutableInteractionSource, composer: Composer, changed: Int): runtime.State<Boolean> {
        var state: State<Boolean>? = null
        composer.compose { state = source.collectIsFocusedAsState() }
        return state as runtime.State<Boolean>
    }
}
