// Stand-in for Compose text's TextForegroundStyle under its R8 name (app.brush.o_2): the colour (b),
// brush (c) and alpha (a) that text is drawn with.
package app.brush

interface o_2 {
    fun a(): Float
    fun b(): Long
    fun c(): w1.q_2?
}
