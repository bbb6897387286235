// Stand-in for Compose foundation's LazyColumn (b) and LazyRow (c) under their obfuscated names
// (rd.g_2), as the Java files call them: modifier, state, padding, arrangement, alignment, fling,
// scroll flag, overscroll, then the DSL block. Every item runs its content inside a recorded
// LazyColumn or LazyRow node; nothing is scrolled or recycled.
package rd

import androidx.compose.foundation.layout.UiNode
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object g_2 {
    private object ItemScope : d0.j, c0.c_2

    @JvmStatic
    @Composable
    fun b(
        modifier: p1.r_2? = null, state: Any? = null, contentPadding: Any? = null, verticalArrangement: Any? = null,
        horizontalAlignment: Any? = null, flingBehavior: Any? = null, userScrollEnabled: Boolean = true, overscroll: Any? = null,
        content: Function1<*, *>,
    ) = UiNode("LazyColumn", modifier = (modifier ?: Modifier) as Modifier) { c0.i_2(content).compose(ItemScope) }

    @JvmStatic
    @Composable
    fun c(
        modifier: p1.r_2? = null, state: Any? = null, contentPadding: Any? = null, horizontalArrangement: Any? = null,
        verticalAlignment: Any? = null, flingBehavior: Any? = null, userScrollEnabled: Boolean = true, overscroll: Any? = null,
        content: Function1<*, *>,
    ) = UiNode("LazyRow", modifier = (modifier ?: Modifier) as Modifier) { c0.i_2(content).compose(ItemScope) }
}
