// Stand-in for an R8-merged composable lambda (app.callbacks.j0_2) that wraps a screen's body slot:
// it runs the wrapped content (kinds 2 and 13: the search and live-TV bodies in a skin's layout).
package app.callbacks

import androidx.compose.runtime.Composer

@Suppress("UNCHECKED_CAST")
class j0_2(private val content: Any?, private val kind: Int, private val unused: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? =
        (content as Function2<Composer, Int, Any?>).invoke(composer as Composer, 6)
}
