// Stand-in for Compose foundation's WindowInsetsHolder companion under its R8 copy's name
// (app.callbacks.t2_2): w, the holders kept per view.
package app.callbacks

import java.util.WeakHashMap

object t2_2 {
    @JvmField val w: WeakHashMap<Any, v_2> = WeakHashMap()
}
