// Stand-in: Compose's MutableState and MutableIntState under more invented names
// (runtime.MutableStateHolder, runtime.ObservableState, runtime.MutableIntHolder); the stand-in's
// state objects carry them.
package runtime

interface ObservableState<T> : State<T>

interface MutableStateHolder<T> : ObservableState<T>, MutableState<T>

interface MutableIntHolder : androidx.compose.runtime.MutableIntState
