// Stand-in: Compose UI's AndroidView in its compiled shape under the invented name
// viewinterop.AndroidViews: the factory makes the view once from the composition's Context, and a
// node named after the view's class is recorded, holding the view; the view is not attached or drawn.
package viewinterop

import android.content.Context
import android.view.View
import androidx.compose.runtime.ComposeNode
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecordedNode
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import runtime.compose

object AndroidViews {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun androidView(
        factory: Function1<*, *>, modifier: Modifier?, update: Function1<*, *>?, composer: Composer, changed: Int, defaults: Int,
    ) = composer.compose {
        val context = LocalContext.current
        val view = remember(factory) { (factory as (Context) -> View)(context) }
        update?.let { (it as (View) -> Any?)(view) }
        ComposeNode<RecordedNode>({ RecordedNode(view).apply { kind = "AndroidView"; description = view.javaClass.simpleName } }, {})
    }
}
