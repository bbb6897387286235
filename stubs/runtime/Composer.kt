// Stand-in: the invented names under which the decompiled Kotlin files call the Compose state types
// (runtime.*); the composer's is runtime.Composer (Composer.java).
package runtime


interface State<T> : androidx.compose.runtime.State<T>

interface MutableState<T> : State<T>, androidx.compose.runtime.MutableState<T>

interface StateValue<T> : State<T>, app.runtime.State<T>

/** Every invented name of the one mutable state object (b1.f1_2). */
interface MutableStateValue<T> : MutableState<T>, StateValue<T>, app.runtime.MutableState<T>, state.MutableState<T>,
    uistate.ValueState<T>, MutableValue<T>, MutableStateHolder<T>

/** An int state written with setIntValue. */
interface CounterState : androidx.compose.runtime.MutableIntState, app.runtime.CounterState, app.widget.CounterState,
    app.savedstate.CounterState, app.state.CounterState, MutableIntHolder {
    /** The value, as LiveTvChannelCard reads it. */
    fun getCount(): Int
}

interface FloatState : androidx.compose.runtime.MutableFloatState, uistate.FloatValueState

/** The value an empty slot holds, under the names the Kotlin and Java files read it by. */
interface EmptyMarker

object ComposerEmpty {
    @JvmField val Empty: EmptyMarker = b1.p_2.a
    @JvmField val EMPTY: EmptyMarker = b1.p_2.a
    @JvmField val empty: EmptyMarker = b1.p_2.a
    @JvmField val sentinel: EmptyMarker = b1.p_2.a
}
