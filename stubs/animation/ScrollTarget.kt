// Stand-in for Compose animation-core's AnimationSpec that a ScrollAnimator animates with.
package animation

interface ScrollTarget
