// Stand-in for androidx.activity.compose.setContent: composes the content into the Activity, with
// the Activity as LocalContext, lifecycle owner and ViewModelStoreOwner; the composition ends when
// the Activity is destroyed. compositionOf(activity) gives the host whose tree a run prints.
package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionHost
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
}

/** The composition that setContent made for this Activity, if any. */
fun compositionOf(activity: ComponentActivity): CompositionHost? = hosts[activity]
