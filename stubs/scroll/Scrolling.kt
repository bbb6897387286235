// Stand-in: Compose foundation's scroll state and scroll modifiers under the invented name the
// decompiled Kotlin files call (scroll.Scrolling); nothing scrolls in the stand-in.
package scroll

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import foundation.FoundationModifiers

object Scrolling {
    @JvmStatic fun rememberState(composer: Composer): ScrollState = FoundationModifiers.rememberScrollState(composer)
    @JvmStatic fun scrollable(modifier: Modifier, state: ScrollState, vertical: Boolean): Modifier = FoundationModifiers.scrollable(modifier, state, vertical)
}
