// Stand-in: Compose's MutableState under the invented name uistate.ValueState; the stand-in's one
// mutable state object carries it.
package uistate

interface ValueState<T> : androidx.compose.runtime.MutableState<T>
