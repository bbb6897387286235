// Stand-in for Compose UI's AndroidTextToolbar under its invented name (toolbar.ToolbarHost): its text
// action-mode callback (onDismiss run when the menu goes, reset clears its actions) and the action mode shown.
package toolbar

import android.view.ActionMode

class MenuCallback {
    var onDismiss: Runnable? = null

    fun reset() {
        onDismiss = null
    }
}

interface ToolbarHost {
    val menuCallback: MenuCallback
    var actionMode: ActionMode?
}
