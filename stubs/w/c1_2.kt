// Stand-in for Compose foundation's scroll helpers under their obfuscated name (w.c1_2): a(delta)
// tells whether a scroll delta is too small to move (under half a pixel).
package w

import kotlin.math.abs

object c1_2 {
    @JvmStatic fun a(delta: Float): Boolean = abs(delta) < 0.5f
}
