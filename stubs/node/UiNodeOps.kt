// Stand-in: the invented names of Compose UI's layout-node operations (ComposeUiNode.Constructor
// and its setters), the same objects as the Java files' o2.i_2.
package node

object UiNodeOps {
    @JvmField val Constructor: NodeFactory = o2.i_2.b
    @JvmField val SetModifier: NodeSetter = o2.i_2.d
    @JvmField val SetResolvedCompositionLocals: NodeSetter = o2.i_2.e
    @JvmField val SetMeasurePolicy: NodeSetter = o2.i_2.f
    @JvmField val SetCompositeKeyHash: NodeSetter = o2.i_2.g
    @JvmField val ApplyOnDeferred: NodeApplier = o2.i_2.h
}
