// Stand-in: RoundedCornerShape under the invented name shapes.RoundedShapes (the same object as
// shape.RoundedShapes).
package shapes

typealias RoundedShapes = shape.RoundedShapes
