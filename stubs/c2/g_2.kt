// Stand-in for Compose UI's vector PathBuilder under its obfuscated name (c2.g_2): b its nodes;
// q moveTo, o lineTo, p lineToRelative, m horizontalLineTo, n horizontalLineToRelative,
// t verticalLineTo, u verticalLineToRelative, j curveToRelative, h close.
package c2

class g_2(initialCapacity: Int) : vector.PathBuilder(initialCapacity) {
    @JvmField val b: MutableList<Any> = nodes

    fun q(x: Float, y: Float) = moveTo(x, y)
    fun o(x: Float, y: Float) = lineTo(x, y)
    fun p(dx: Float, dy: Float) = lineToRelative(dx, dy)
    fun m(x: Float) = horizontalLineTo(x)
    fun n(dx: Float) = horizontalLineToRelative(dx)
    fun t(y: Float) = verticalLineTo(y)
    fun u(dy: Float) = verticalLineToRelative(dy)
    fun j(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) = curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)
    fun h() = close()
}
