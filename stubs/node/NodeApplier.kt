// Stand-in: the invented name of a block run on a layout node once it is attached.
package node

interface NodeApplier : (Any?) -> Unit
