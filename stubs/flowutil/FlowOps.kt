// Stand-in: kotlinx.serialization's descriptor hashCodeImpl under the invented name flowutil.FlowOps: the
// serial name's hash combined with the type parameters' (descriptors equal by name and type parameters hash alike).
package flowutil

import flows.FlowState

object FlowOps {
    @JvmStatic fun snapshot(descriptor: FlowState, typeParameters: Array<*>): Int =
        31 * descriptor.serialName.hashCode() + typeParameters.contentHashCode()
}
