// Stand-in for a Material 3 button under its R8 name (y0.i_2.d: action, modifier, its p3.x_2 value, content), as
// app.detail.ComposeDispatchLambda kind 6 calls it with its composer: a Button node whose click runs the action, the
// content inside it.
package y0

import androidx.compose.foundation.layout.UiNode
import androidx.compose.ui.Modifier
import runtime.compose

object i_2 {
    @JvmStatic
    fun d(action: () -> Unit, modifier: p1.r_2?, controller: p3.x_2?, content: Any?, composer: b1.u_2, changed: Int) =
        composer.compose { UiNode("Button", modifier = (modifier ?: Modifier) as Modifier, onClick = action) { runtime.Slots.content(content, ContentScope, composer, 1) } }
}
