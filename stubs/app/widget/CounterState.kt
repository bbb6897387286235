// Stand-in: Compose's MutableIntState under the invented name app.widget.CounterState, written
// with set(value) and read with g(); CounterState(value) is mutableIntStateOf(value).
package app.widget

interface CounterState : androidx.compose.runtime.MutableIntState {
    fun set(value: Int) {
        intValue = value
    }

    /** The value, as the Java files read it (TypeLabelContent). */
    fun g(): Int = intValue
}

fun CounterState(value: Int): CounterState = b1.m1_2(value)
