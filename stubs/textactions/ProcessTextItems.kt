// Stand-in: Compose foundation's "process text" context-menu entries (other apps' text actions)
// under the invented name textactions.ProcessTextItems: a run has no other apps, so none are added.
package textactions

import android.content.Context
import contextmenu.ContextMenuScope

object ProcessTextItems {
    @JvmStatic fun addProcessTextItems(scope: ContextMenuScope, context: Context, editable: Boolean, text: String, selection: Long) {}
}
