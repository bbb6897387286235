// Stand-in for Compose UI's DrawTransform under its obfuscated name (animation.b2_2): D scales
// about a pivot, x insets the drawing area.
package animation

interface b2_2 {
    fun D(scaleX: Float, scaleY: Float, pivot: Long)
    fun x(left: Float, top: Float, right: Float, bottom: Float)
}
