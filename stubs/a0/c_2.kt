// Stand-in for Compose foundation's padding and Spacer under their obfuscated names (a0.c_2):
// q/r/s/t/u pad a modifier (all; horizontal and vertical; the same with defaults; each side; each side with
// defaults), a and c make PaddingValues (the fields a and b: a row's start and end arrangement), f is weight-free aspectRatio, d is the Spacer, z the
// windowInsetsBottomHeight size of an insets' Spacer, e(space, width, direction) a cross-axis
// alignment's offset (start-aligned). The
// stand-in lays nothing out: a padded modifier is the modifier, and a Spacer records nothing.
package a0

import p1.r_2

object c_2 {
    @JvmField val a: v_2 = v_2
    @JvmField val b: v_2 = v_2

    @JvmStatic fun q(modifier: r_2, all: Float): r_2 = modifier
    @JvmStatic fun r(modifier: r_2, horizontal: Float, vertical: Float): r_2 = modifier
    @JvmStatic fun s(modifier: r_2, horizontal: Float, vertical: Float, defaults: Int): r_2 = modifier
    @JvmStatic fun u(modifier: r_2, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): r_2 = modifier
    @JvmStatic fun t(modifier: r_2, start: Float, top: Float, end: Float, bottom: Float): r_2 = modifier
    @JvmStatic fun f(modifier: r_2, ratio: Float): r_2 = modifier

    @JvmStatic fun a(all: Float, defaults: Int): t1_2 = t1_2(all, all, all, all)

    @JvmStatic
    fun c(start: Float, top: Float, end: Float, bottom: Float, defaults: Int): t1_2 =
        t1_2(if (defaults and 1 != 0) 0f else start, if (defaults and 2 != 0) 0f else top,
            if (defaults and 4 != 0) 0f else end, if (defaults and 8 != 0) 0f else bottom)

    @JvmStatic fun d(composer: b1.u_2, modifier: r_2) {}

    @JvmStatic fun z(insets: insets.InsetValues): r_2 = p1.o_2.b

    fun e(space: Int, width: Int, direction: l3.m_2): Int = 0
}
