// Stand-in for Compose animation's duration-scale lookup under its obfuscated name (s.k1_2.g): the
// MotionDurationScale of a coroutine context, 1 when none is set.
package s

import kotlin.coroutines.CoroutineContext

object k1_2 {
    @JvmStatic fun g(context: CoroutineContext): Float = 1f
}
