// Stand-in for androidx.activity.compose.setContent: composes the content into the Activity, with
// the Activity as LocalContext, lifecycle owner and ViewModelStoreOwner; the composition ends when
// the Activity is destroyed. compositionOf(activity) gives the host whose tree a run prints. Its
// content view (ComposeView, focused, drawing nothing) hands the key events that reach it to the composition.
package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionHost
import androidx.compose.ui.input.key.dispatchKeyEvent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import java.util.WeakHashMap

private val hosts = WeakHashMap<ComponentActivity, CompositionHost>()

fun ComponentActivity.setContent(parent: Any? = null, content: @Composable () -> Unit) {
    hosts.remove(this)?.dispose()
    val host = CompositionHost(
        arrayOf(LocalContext provides this, LocalResources provides resources, LocalLifecycleOwner provides this, LocalViewModelStoreOwner.provides(this)),
    )
    hosts[this] = host
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            if (hosts[this@setContent] === host) hosts.remove(this@setContent)
            host.dispose()
        }
    })
    host.setContent(content)
    val view = ComposeView(this, host)
    // Through the window: ComponentActivity's own setContentView sets view-tree owners by ids from
    // androidx's resources, which this build does not generate.
    window.setContentView(view)
    view.requestFocus()
}

private class ComposeView(activity: ComponentActivity, private val host: CompositionHost) : android.view.View(activity) {
    init {
        isFocusable = true
        isFocusableInTouchMode = true
    }

    override fun dispatchKeyEvent(event: android.view.KeyEvent): Boolean = host.dispatchKeyEvent(event) || super.dispatchKeyEvent(event)
}

/** The composition that setContent made for this Activity, if any. */
fun compositionOf(activity: ComponentActivity): CompositionHost? = hosts[activity]
