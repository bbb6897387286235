// Stand-in for Material 3's Typography under its obfuscated name (y0.p6_2): one text style per
// field, from display (a-c) through headline, title and body to label (m-o), as the Java files
// read them. The styles carry no size, since nothing is drawn.
package y0

import z2.m0_2

class p6_2 {
    @JvmField val a = m0_2()
    @JvmField val b = m0_2()
    @JvmField val c = m0_2()
    @JvmField val d = m0_2()
    @JvmField val e = m0_2()
    @JvmField val f = m0_2()
    @JvmField val g = m0_2()
    @JvmField val h = m0_2()
    @JvmField val i = m0_2()
    @JvmField val j = m0_2()
    @JvmField val k = m0_2()
    @JvmField val l = m0_2()
    @JvmField val m = m0_2()
    @JvmField val n = m0_2()
    @JvmField val o = m0_2()
}
