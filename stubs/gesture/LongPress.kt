// Stand-in: the long-press clickable's pieces (ContentFunction3's modifier branch) under invented
// names: ObjectContinuationC.KEY, a composition local whose BooleanContinuation holds the long-press
// timeout in milliseconds (Compose's ViewConfiguration default, 400), and LongPressListener, the
// pointer-input block that would call onLongPress after it. The stand-in runtime delivers no pointer
// events, so no such block runs.
package gesture

import androidx.compose.runtime.staticCompositionLocalOf

class BooleanContinuation(@JvmField val value: Long)

object ObjectContinuationC {
    @JvmField val KEY = staticCompositionLocalOf { BooleanContinuation(400L) }
}

class LongPressListener(val timeout: Long, val onLongPress: Function0<*>, val enabled: Boolean) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? = throw UnsupportedOperationException("no pointer input in the stand-in runtime")
}
