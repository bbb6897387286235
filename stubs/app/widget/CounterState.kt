// Stand-in: Compose's MutableIntState under the invented name app.widget.CounterState, written
// with set(value); CounterState(value) is mutableIntStateOf(value).
package app.widget

interface CounterState : androidx.compose.runtime.MutableIntState {
    fun set(value: Int) {
        intValue = value
    }
}

fun CounterState(value: Int): CounterState = b1.m1_2(value)
