// Stand-in: Compose's composition-local type and int state under invented names
// (runtime.ProvidableCompositionLocal, runtime.MutableIntState).
package runtime

typealias ProvidableCompositionLocal = androidx.compose.runtime.ProvidableCompositionLocal<*>
typealias MutableIntState = androidx.compose.runtime.MutableIntState
