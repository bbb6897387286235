// Stand-in for Compose animation's Transition under its obfuscated name (animation.t1_2): a is its
// transition state (k() its current value), d its target value's state.
package animation

class t1_2<S>(@JvmField val a: TransitionState, @JvmField val d: androidx.compose.runtime.State<S>) {
    interface TransitionState {
        fun k(): Any?
    }
}
