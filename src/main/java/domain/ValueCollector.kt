package domain

import app.state.ContentState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Merged flow collectors by [kind]: 6 calls its callback on each change; 7 asks the adult list's
 * model for the next page once the first visible row comes within [PREFETCH] rows of the list's
 * end; 8 tells WorkManager's listener the constraint state of its work spec; 9 keeps a
 * transition's latest value.
 */
class ValueCollector(private val kind: Int, private val first: Any?, private val second: Any?) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            6 -> (second as () -> Unit)()
            7 -> {
                val size = ((second as b1.i3_2<Any?>).value as List<*>?)?.size ?: 0
                if (size > 0 && (value as Int) >= size - PREFETCH) (first as ContentState).loadMore()
            }
            8 -> (first as s9.h_2).a(second as w9.p_2, value)
            9 -> (first as s.c_2).a = value
            else -> throw IllegalArgumentException("ValueCollector kind $kind")
        }
    }

    companion object {
        /** How near the end the list asks for more (inferred: the code gives no distance). */
        const val PREFETCH = 6
    }
}
