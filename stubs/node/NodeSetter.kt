// Stand-in: the type of a layout node's setter (node, value) under the invented name node.NodeSetter.
package node

typealias NodeSetter = (Any?, Any?) -> Unit

/** A node's one-argument setter (node) under the invented name node.NodeHashSetter. */
typealias NodeHashSetter = (Any?) -> Unit
