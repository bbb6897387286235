// Stand-in for Compose animation's Transition internals under the invented names ActionDispatcher
// uses (app.animation): a transition's animations and child transitions, an infinite transition's
// animations and refresh flag, and a press tracker's interactions. Nothing animates.
package app.animation

import androidx.compose.runtime.mutableStateOf

class StateTransition {
    val animations = ArrayList<Any?>()
    val children = ArrayList<StateTransition>()
}

class TransitionAnimation

class DeferredAnimation

class RepeatingTransition {
    val animations = ArrayList<RepeatingAnimation>()
    val refreshNeeded = mutableStateOf(false)
}

class RepeatingAnimation

class PressTracker {
    val interactions: Any = app.collections.ItemVector()
}
