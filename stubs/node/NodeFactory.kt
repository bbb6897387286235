// Stand-in: the invented name of Compose UI's layout-node constructor.
package node

interface NodeFactory : () -> Any?
