// Stand-in: Compose foundation's default text context-menu entries (cut, copy, paste, select all)
// under the invented name textactions.DefaultTextItems: a run shows no context menu (the
// ContextMenuScope stand-in holds no entries), so none are added.
package textactions

import android.content.Context
import app.gesture.TextLayoutState
import contextmenu.ContextMenuScope
import kotlinx.coroutines.CoroutineScope

object DefaultTextItems {
    @JvmStatic fun addDefaultItems(scope: ContextMenuScope, state: TextLayoutState, coroutineScope: CoroutineScope, context: Context) {}
}
