// Stand-in for a Compose lazy-list state whose current items are read.
package app.items

fun interface ItemFlowSource {
    fun items(): Any?
}
