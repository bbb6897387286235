// Stand-in for the R8-merged onDispose pool under its obfuscated name (d.c_2), which the first commit
// also holds as app.compose.DisposeHandle (still out of the build): kind 4 removes a view's
// generic-motion listener.
package d

import android.view.View

class c_2(private val target: Any?, private val kind: Int) : runtime.DisposableResult {
    override fun dispose() {
        if (kind == 4) (target as View).setOnGenericMotionListener(null)
    }
}
