// Stand-in: Compose's MutableIntState under the invented name app.state.CounterState, read and
// written as currentIndex.
package app.state

interface CounterState : androidx.compose.runtime.MutableIntState {
    var currentIndex: Int
        get() = intValue
        set(value) {
            intValue = value
        }
}
