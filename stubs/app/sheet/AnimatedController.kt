// Stand-in for Compose's bottom-sheet controller: its offset animator and visibility state.
package app.sheet

import app.runtime.MutableValue

class AnimatedController(val animator: Animator, val state: State) {
    class Animator(var offset: Float = 0.0f) {
        suspend fun animateBy(delta: Float) {
            offset += delta
        }
    }

    class State(val visible: MutableValue = MutableValue(true))
}
