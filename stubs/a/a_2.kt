// Stand-in for Compose foundation's LazyVerticalGrid under its obfuscated name (a.a_2.c), as the
// Java and Kotlin files call it: cells, modifier, state, padding, arrangements, fling, scroll flag,
// overscroll, then the DSL block. Every item runs its content inside a recorded LazyVerticalGrid
// node; nothing is laid out or scrolled.
package a

import androidx.compose.foundation.layout.UiNode
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import runtime.compose

object a_2 {
    private object ItemScope : LazyGridItemScope, d0.j, d0.BoxScope

    @JvmStatic
    @Composable
    fun c(
        columns: d0.a_2, modifier: p1.r_2? = null, state: d0.y_2? = null, contentPadding: Any? = null,
        verticalArrangement: Any? = null, horizontalArrangement: Any? = null, flingBehavior: Any? = null,
        userScrollEnabled: Boolean = true, overscroll: Any? = null, content: Function1<*, *>,
    ) = UiNode("LazyVerticalGrid", modifier = (modifier ?: Modifier) as Modifier) { d0.g_2(content).compose(ItemScope) }

    /** [c] as a Kotlin caller that passes its composer by hand calls it. */
    @JvmStatic
    fun c(
        columns: d0.a_2, modifier: p1.r_2?, state: d0.y_2?, contentPadding: Any?, verticalArrangement: Any?,
        horizontalArrangement: Any?, flingBehavior: Any?, userScrollEnabled: Boolean, overscroll: Any?, content: Function1<*, *>,
        composer: b1.u_2, changed: Int, defaults: Int,
    ) = composer.compose {
        c(columns, modifier, state, contentPadding, verticalArrangement, horizontalArrangement, flingBehavior, userScrollEnabled, overscroll, content)
    }
}
