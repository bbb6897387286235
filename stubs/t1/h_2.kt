// Stand-in for Compose UI's clip and drawBehind modifiers under their obfuscated names (t1.h_2.b,
// t1.h_2.e): nothing is drawn, so each gives back the modifier it extends.
package t1

import p1.r_2

object h_2 {
    @JvmStatic fun b(modifier: r_2, shape: androidx.compose.ui.graphics.Shape): r_2 = modifier
    @JvmStatic fun e(modifier: r_2, onDraw: Function1<*, *>): r_2 = modifier
}
