// Stand-in: the type of a block run on a layout node under the invented name node.NodeApplier.
package node

typealias NodeApplier = (Any?) -> Unit
