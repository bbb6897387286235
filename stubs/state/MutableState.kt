// Stands in for Compose's MutableState under an invented name (state.MutableState): the stand-in's
// one mutable state object carries this name too (runtime.MutableStateValue).
package state

interface MutableState<T> : State<T> {
    override var value: T
}
