// Stand-in for a Compose lazy-grid state whose current items are read, as a flow.
package app.source

import kotlinx.coroutines.flow.Flow

fun interface ItemSource {
    fun items(): Flow<Any?>
}
