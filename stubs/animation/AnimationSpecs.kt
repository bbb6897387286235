// Stand-in for Compose animation-core's Float converter and vector copy under the name the
// animation files give them (animation.AnimationSpecs).
package animation

object AnimationSpecs {
    /** A Float as a one-dimensional vector and back. */
    @JvmField
    val defaultKey = PropertyKey({ WebViewLoadTask((it as Number).toFloat()) }, { it.values[0] })

    @JvmStatic
    fun of(vector: WebViewLoadTask): WebViewLoadTask = vector.copy()
}
