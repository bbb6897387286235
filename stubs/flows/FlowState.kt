// Stand-in: kotlinx.serialization's plugin-generated descriptor (its serial name and its type parameters'
// descriptors, current) under the invented name flows.FlowState.
package flows

interface FlowState {
    val serialName: String
    val current: Array<*>
}
