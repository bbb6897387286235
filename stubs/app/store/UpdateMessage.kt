// Stand-in for DataStore's update message: the transform, the state it saw and the caller's context.
package app.store

import kotlin.coroutines.CoroutineContext

class UpdateMessage(
    val transform: suspend (Any?) -> Any?,
    val lastState: StoreState?,
    val callerContext: CoroutineContext
)
