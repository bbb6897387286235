// Stand-in for Material 3's ListItemColors under its obfuscated name (y0.o1_2): container, headline,
// leading, overline, supporting, trailing and the three disabled colours; nothing is drawn.
package y0

class o1_2(
    @JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Long, @JvmField val d: Long, @JvmField val e: Long,
    @JvmField val f: Long, @JvmField val g: Long, @JvmField val h: Long, @JvmField val i: Long,
)

/** ListItemDefaults (y0.p1_2.a), read for its class only. */
object p1_2 {
    @JvmField val a = p1_2
}
