// Stand-in: Compose UI's NestedScrollConnection and Modifier.nestedScroll under invented names
// (scrolling.*): nothing scrolls, so the modifier is returned as it is.
package scrolling

import androidx.compose.ui.Modifier

interface ScrollConnection

object ScrollModifiers {
    @JvmStatic fun nestedScroll(modifier: Modifier, connection: ScrollConnection): Modifier = modifier
}
