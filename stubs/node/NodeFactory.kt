// Stand-in: the type of a layout node's constructor under the invented name node.NodeFactory.
package node

typealias NodeFactory = () -> Any?
