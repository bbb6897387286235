// Stand-in: Compose UI's vector PathBuilder under the invented name drawing.PathData.
package drawing

typealias PathData = vector.PathBuilder
