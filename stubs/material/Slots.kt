// Stand-in helper: runs a content slot a decompiled Kotlin caller hands to a Material component (a
// (Composer, Int) lambda, or a scoped one taking its row or column scope first), with the force flag.
package material

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

@Suppress("UNCHECKED_CAST")
@Composable
internal fun runContent(content: Any?, scope: Any?) {
    // A composable lambda is every arity at once (an `is` check reads it as arity 2): its block's arity decides.
    if (content is androidx.compose.runtime.internal.ComposableLambdaImpl && content.block is Function3<*, *, *, *>) {
        content.invoke(scope, currentComposer, 1)
        return
    }
    when (content) {
        is Function3<*, *, *, *> -> (content as Function3<Any?, Composer, Int, Any?>)(scope, currentComposer, 1)
        is Function2<*, *, *> -> (content as Function2<Composer, Int, Any?>)(currentComposer, 1)
    }
}
