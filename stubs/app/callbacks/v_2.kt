// Stand-in for Compose foundation's WindowInsetsHolder under its R8 copy's name (app.callbacks.v_2):
// f(composer) current, the holder of the composition's window (kept per Context here); e its navigation-bar insets. A run has
// no system bars, so they are empty.
package app.callbacks

import androidx.compose.ui.platform.LocalContext

class v_2 {
    @JvmField val e: insets.InsetValues = insets.InsetValues(0, 0, 0, 0)

    companion object {
        @JvmStatic fun f(composer: b1.u_2): v_2 {
            val window = composer.j(LocalContext)
            return synchronized(t2_2.w) { t2_2.w.getOrPut(window) { v_2() } }
        }
    }
}
