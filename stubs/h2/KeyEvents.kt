// Stand-in for Compose UI's key events under their obfuscated names: h2.b_2 wraps Android's event
// in field a; h2.c_2.c gives its type (1 up, 2 down, 0 other), h2.c_2.e is onKeyEvent.
package h2

import android.view.KeyEvent
import androidx.compose.ui.input.key.onKeyEvent

class b_2(@JvmField val a: KeyEvent) : androidx.compose.ui.input.key.KeyEvent(a) {
    val keyEvent: KeyEvent get() = a
}

object c_2 {
    @JvmStatic
    fun c(event: KeyEvent): Int = when (event.action) {
        KeyEvent.ACTION_UP -> 1
        KeyEvent.ACTION_DOWN -> 2
        else -> 0
    }

    /** onKeyEvent: the Java handlers take the event as h2.b_2, which the dispatch sends. */
    @JvmStatic
    fun e(modifier: p1.r_2, onKeyEvent: Function1<*, *>): p1.r_2 =
        (modifier as androidx.compose.ui.Modifier).onKeyEvent { (onKeyEvent as Function1<Any?, Any?>).invoke(it) as Boolean }
}
