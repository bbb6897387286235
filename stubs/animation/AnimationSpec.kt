// Stand-in for Compose animation-core's vectorized animation spec under the name the animation
// files give it: whether it is on by default, and how long (ns) it runs between two vectors.
package animation

interface AnimationSpec {
    fun isDefaultEnabled(): Boolean

    fun computeDuration(initial: WebViewLoadTask, target: WebViewLoadTask, initialVelocity: WebViewLoadTask): Long
}
