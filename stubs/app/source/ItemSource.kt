// Stand-in for a Compose lazy-grid state whose current items are read.
package app.source

fun interface ItemSource {
    fun items(): Any?
}
