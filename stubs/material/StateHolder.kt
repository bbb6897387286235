// Stand-in: the Compose saver types of DetailSwitchLambda case 8 under the invented names material.StateHolder (a
// holder whose state's current value is saved) and material.StateValue (that value).
package material

class StateHolder(@JvmField val state: Ref) {
    class Ref(@JvmField val current: androidx.compose.runtime.State<*>)
}

interface StateValue
