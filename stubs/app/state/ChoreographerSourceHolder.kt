// Stand-in for Compose's Choreographer-backed frame source holder: the flow of frame signals and the
// latest one collected.
package app.state

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class ChoreographerSourceHolder(val flow: Flow<Any?> = MutableSharedFlow()) {
    var latest: Any? = null
}
