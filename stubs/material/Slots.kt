// Stand-in helper: runs a content slot a decompiled Kotlin caller hands to a Material component (a
// (Composer, Int) lambda, or a scoped one taking its row or column scope first), with the force flag.
package material

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

@Composable
internal fun runContent(content: Any?, scope: Any?) {
    runtime.Slots.content(content, scope, currentComposer, 1)
}
