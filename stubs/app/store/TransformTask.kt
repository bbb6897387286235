// Stand-in for DataStore's locked transform: applies the transform to the current data and stores
// the new value.
package app.store

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

class TransformTask(
    private val store: StoreScope,
    private val callerContext: CoroutineContext,
    private val transform: suspend (Any?) -> Any?,
    private val completion: Any?
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val current = (store.stateHolder.current() as? DataState)?.value
        val updated = withContext(callerContext) { transform(current) }
        store.stateHolder.set(DataState(updated))
        return updated
    }
}
