// Stand-ins for Compose UI's window internals under their invented names: DialogHost (DialogWrapper:
// dismissed, then its composition disposed) and PopupView (PopupLayout: a view in the window manager with its
// own composition).
package window

import android.content.Context
import android.view.View
import android.view.WindowManager
import androidx.compose.runtime.Composition

interface DialogHost {
    val composition: Composition
    fun dismiss()
    fun show()
}

abstract class PopupView(context: Context) : View(context) {
    abstract val windowManager: WindowManager
    abstract fun disposeComposition()
}
