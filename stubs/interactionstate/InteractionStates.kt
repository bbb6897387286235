// Stand-in: Compose foundation's collectIsFocusedAsState under the invented name
// interactionstate.InteractionStates, with the composer passed by hand: as in the stand-in, a
// source never reports focus.
package interactionstate

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.cache
import androidx.compose.runtime.mutableStateOf

object InteractionStates {
    @JvmStatic fun collectFocused(source: MutableInteractionSource, composer: Composer, changed: Int): State<Boolean> =
        composer.cache(composer.changed(source)) { mutableStateOf(false) }
}
