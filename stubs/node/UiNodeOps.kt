// Stand-in: the invented names of Compose UI's layout-node operations (ComposeUiNode.Constructor
// and its setters), the same objects as the Java files' o2.i_2.
package node

object UiNodeOps {
    @JvmField val Constructor: NodeFactory = o2.i_2.b as NodeFactory
    @JvmField val SetModifier: NodeSetter = o2.i_2.d as NodeSetter
    @JvmField val SetResolvedCompositionLocals: NodeSetter = o2.i_2.e as NodeSetter
    @JvmField val SetMeasurePolicy: NodeSetter = o2.i_2.f as NodeSetter
    @JvmField val SetCompositeKeyHash: NodeSetter = o2.i_2.g as NodeSetter
    @JvmField val ApplyOnDeferred: NodeApplier = o2.i_2.h as NodeApplier
}
