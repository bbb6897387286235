// Stand-in: the scope a Compose popup hands its content (overlay.DismissScope): it registers what a dismiss runs.
package overlay

import androidx.compose.runtime.Composer

interface DismissScope {
    fun onDismiss(onDismiss: () -> Unit, composer: Composer, changed: Int)
}
