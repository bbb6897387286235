// Stand-in for DataStore's single-process store: its state holder and write coordinator, reading
// from an initial value.
package app.store

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class StoreScope(private val initial: suspend () -> Any?) {
    val stateHolder = Holder()
    private val coordinator = Coordinator()

    fun coordinator(): Coordinator = coordinator

    class Holder {
        @Volatile private var state: StoreState = Uninitialized
        fun current(): StoreState = state
        fun set(newState: StoreState) {
            state = newState
        }
    }

    class Coordinator {
        private val mutex = Mutex()
        suspend fun runLocked(block: suspend () -> Any?): Any? = mutex.withLock { block() }
    }

    companion object {
        suspend fun readAndInit(store: StoreScope) {
            store.stateHolder.set(
                try {
                    DataState(store.initial())
                } catch (e: Exception) {
                    ReadFailure(e)
                }
            )
        }

        suspend fun handleUpdate(store: StoreScope, message: UpdateMessage) {
            if (store.stateHolder.current() !is DataState) readAndInit(store)
            store.coordinator.runLocked(TransformTask(store, message.callerContext, message.transform, null))
        }

        /** Re-reads the stored data when the file changes; [locked] is kept for the callers' shape. */
        suspend fun refresh(store: StoreScope, locked: Boolean) = readAndInit(store)
    }
}
