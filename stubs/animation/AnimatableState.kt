// Stand-in for the animation state ResetFlagAction clears (Compose animation-core): whether an
// animation is running.
package animation

class AnimatableState {
    @JvmField var isAnimating: Boolean = false
}
