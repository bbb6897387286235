// Stand-in for Compose foundation's LocalTextSelectionColors under its R8 copy's name (app.gesture.c1_2.a).
package app.gesture

object c1_2 {
    @JvmField val a = b1.j3_2 { b1_2(0xFF4286F4L, 0x664286F4L) }
}
