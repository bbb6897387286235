// Stand-in for Compose animation-core's Animatable driving a scroll speed: animate jumps straight
// to the target value (the stand-in draws no frames).
package animation

class ScrollAnimator(var value: Float = 0f) {
    suspend fun animate(targetValue: Float, spec: ScrollTarget) {
        value = targetValue
    }
}
