// Stand-in: Compose's MutableIntState under the invented name app.savedstate.CounterState.
package app.savedstate

interface CounterState : androidx.compose.runtime.MutableIntState
