// Stand-in: Compose UI's EmptyPath (no path nodes) under the invented name vector.EmptyPathData.
package vector

object EmptyPathData {
    @JvmField val pathNodes: List<Any> = emptyList()
    @JvmField val NODES: List<Any> = pathNodes
    @JvmField val EMPTY: List<Any> = pathNodes
}
