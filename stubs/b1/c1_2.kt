// Stand-in for Compose's monotonicFrameClock accessor under its obfuscated name (b1.c1_2): a(ctx)
// gives the context's frame clock; z(block) runs the frame block at once with the current time.
package b1

import kotlin.coroutines.CoroutineContext

object c1_2 {
    @JvmStatic fun a(context: CoroutineContext): Clock = Clock

    object Clock {
        @Suppress("UNCHECKED_CAST")
        suspend fun z(onFrame: Any?): Any? = (onFrame as? Function1<Long, Any?>)?.invoke(System.nanoTime())
    }
}
