// Stand-in: Compose's SnapshotStateObserver under the invented names observe.ObjectFlowContinuation (the
// observer, its lock, sending flag and list of observed scopes) and FlowEmitter (one scope map: the changed
// scopes, in an androidx.collection-style open-addressing set, and its change callback). The stand-in runtime
// recomposes on each write, so no change is ever pending: drainChanges() finds none.
package observe

/** [T] is the type of the scopes it observes. */
class ObjectFlowContinuation<T> {
    @JvmField val lock = Any()
    @JvmField var sending = false
    @JvmField val observers = ObserverList()

    fun drainChanges(): Boolean = false
}

/** A growable list read as its backing array and size (androidx MutableVector). */
class ObserverList {
    @JvmField var content: Array<Any?> = arrayOfNulls(16)
    @JvmField var size = 0
}

class FlowEmitter(@JvmField val onChanged: (Any?) -> Unit) {
    @JvmField val invalidated = ScopeSet()
}

/**
 * An open-addressing set read as ScatterSet's arrays: [metadata] holds one byte a slot (0x80 empty, a byte
 * below 128 full), eight to a word, and a last word that closes the table; [elements] holds the slots.
 */
class ScopeSet {
    @JvmField var metadata = LongArray(2) { EMPTY_GROUP }
    @JvmField var elements: Array<Any?> = arrayOfNulls(7)

    fun clear() {
        metadata.fill(EMPTY_GROUP)
        elements.fill(null)
    }

    private companion object {
        const val EMPTY_GROUP = -0x7f7f7f7f7f7f7f80L // 0x8080808080808080
    }
}
