// Stand-in: Compose UI's PathNode.MoveTo under the invented name vector.MoveTo.
package vector

data class MoveTo(val x: Float, val y: Float)
