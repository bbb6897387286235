// Stand-in for Compose animation-core's AnimationSpec under the name FloatInterpolator gives it:
// a spec that makes its vectorized form for a converter.
package animation

interface VectorizableSpec {
    fun createConverter(converter: ValueConverter): VectorizedSpec
}
