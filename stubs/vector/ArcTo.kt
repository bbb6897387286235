// Stand-in: Compose UI's PathNode.RelativeArcTo under the invented name vector.ArcTo.
package vector

data class ArcTo(
    val horizontalRadius: Float, val verticalRadius: Float, val theta: Float, val isMoreThanHalf: Boolean,
    val isPositiveArc: Boolean, val dx: Float, val dy: Float,
)
