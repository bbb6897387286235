// Stand-in for Compose's frame-clock lookup: the context's clock, over the b1.c1_2 stand-in.
package app.runtime

import kotlin.coroutines.CoroutineContext

object FrameClocks {
    fun frameClock(context: CoroutineContext): Clock = Clock(context)

    class Clock(private val context: CoroutineContext) {
        suspend fun awaitFrame(onFrame: Any?): Any? = b1.c1_2.a(context).z(onFrame)
    }
}
