// Stand-in for Compose's snapshotFlow: emits what the reader returns, once.
package app.runtime

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

object SnapshotFlows {
    fun observe(reader: () -> Any?): Flow<Any?> = flow { emit(reader()) }
}
