// Stand-in: one command of a vector path (its SVG letter and values), as vector.PathBuilder records it.
package vector

data class PathCommand(val command: String, val values: List<Float>)
