// Stand-in for Compose foundation's column measure policy under its obfuscated name (a0.x_2): b its
// horizontal alignment, whose a(width, space, direction) gives a child's offset (start-aligned).
package a0

class x_2 : o2.LayoutPolicy("Column"), app.callbacks.x_2 {
    @JvmField val b = Alignment()

    class Alignment {
        fun a(width: Int, space: Int, direction: l3.m_2): Int = 0
    }
}
