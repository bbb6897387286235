// Stand-in: Compose's FloatState read with read() (uistate.FloatValueState, which every float state of the stand-in runtime is), under the invented name state.FloatState.
package state

typealias FloatState = uistate.FloatValueState
