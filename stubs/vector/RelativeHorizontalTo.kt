// Stand-in: a relative path node (dx, dy) under the invented name vector.RelativeHorizontalTo.
package vector

data class RelativeHorizontalTo(val dx: Float, val dy: Float = 0f)
