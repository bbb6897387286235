// Stand-in: Compose's monotonicFrameClock lookup under the invented name animation.ClockResolver: the context's frame clock (b1.c1_2).
package animation

import kotlin.coroutines.CoroutineContext

object ClockResolver {
    @JvmStatic fun resolve(context: CoroutineContext) = b1.c1_2.a(context)
}
