// Stand-in for Compose foundation's size modifiers under their obfuscated names (a0.f2_2; the R8
// copy app.callbacks.f2_2 inherits them): c FillWholeMaxSize, c(fraction) fillMaxHeight,
// f fillMaxWidth, h height, n size, r width, m sizeIn. The stand-in lays nothing out, so each
// gives back the modifier it extends.
package a0

import p1.r_2

open class f2_2 {
    companion object {
        @JvmField val c: f0_2 = f0_2()

        @JvmStatic fun c(modifier: r_2, fraction: Float): r_2 = modifier
        @JvmStatic fun f(modifier: r_2, fraction: Float): r_2 = modifier
        @JvmStatic fun h(modifier: r_2, height: Float): r_2 = modifier
        @JvmStatic fun n(modifier: r_2, size: Float): r_2 = modifier
        @JvmStatic fun r(modifier: r_2, width: Float): r_2 = modifier
        @JvmStatic fun m(modifier: r_2, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, defaults: Int): r_2 = modifier
    }
}
