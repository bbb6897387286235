// Stand-ins for Room's invalidation-tracker internals under their obfuscated names (t8.*), as
// StepLambda kind 21 uses them: the pooled connection (e0_2), its transaction mode (d0_2), the
// observed-table operations (j), the tracker (q0_2) with its per-table counters and states, and
// the step that applies the operations (p0_2: the stand-in database keeps no triggers, so it
// applies nothing).
package t8

import java.util.concurrent.locks.ReentrantLock
import kotlinx.coroutines.sync.Mutex

enum class d0_2 { IMMEDIATE }

enum class j { NO_OP, ADD, REMOVE }

open class e0_2 {
    open fun b(): Boolean = false

    suspend fun d(mode: d0_2, block: p0_2): Any? = block.invoke(this)
}

class q0_2(tableCount: Int) {
    @JvmField val h = States(tableCount)

    class States(tableCount: Int) {
        @JvmField val a = Mutex()
        @JvmField val b = LongArray(tableCount)
        @JvmField val c = BooleanArray(tableCount)
        @JvmField var d = false
        @JvmField val e = ReentrantLock()
        @JvmField var f = false
    }
}

class p0_2(
    @Suppress("UNUSED_PARAMETER") operations: Array<j>,
    @Suppress("UNUSED_PARAMETER") tracker: q0_2,
    @Suppress("UNUSED_PARAMETER") connection: e0_2,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(connection: Any?): Any? = Unit
}
