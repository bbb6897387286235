// Stand-in: Compose's FloatState under the invented name uistate.FloatValueState, read with read().
package uistate

interface FloatValueState : androidx.compose.runtime.FloatState {
    fun read(): Float = floatValue
}
