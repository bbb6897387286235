// Stand-in for Compose animation-core's AnimationVector under the name the animation files give it
// (animation.WebViewLoadTask): the values an animation moves, one per dimension.
package animation

open class WebViewLoadTask(vararg values: Float) {
    @JvmField val values: FloatArray = values

    fun copy(): WebViewLoadTask = WebViewLoadTask(*values)
}
