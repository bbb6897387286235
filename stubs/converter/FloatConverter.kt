// Stand-in for Compose animation-core's VectorizedFloatAnimationSpec under the invented name
// converter.FloatConverter: a float spec run on vectors, one dimension at a time.
package converter

import animation.FloatInterpolator
import animation.VectorizedSpec

class FloatConverter(val spec: FloatInterpolator) : VectorizedSpec
