// Stand-in for Compose animation-core's CubicBezierEasing under the name the animation files give
// it: the two control points of the curve, kept as given; nothing is animated.
package animation

class CubicEasing(val a: Float, val b: Float, val c: Float, val d: Float)
