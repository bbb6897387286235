// Stand-ins for WorkManager's WorkerWrapper under its obfuscated names (p9.i0_2: its spec a_3,
// context b and executors e; p9.j0_2: its log tag a and a(future, worker), which waits for the
// worker's result).
package p9

import android.content.Context
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class i0_2(@JvmField val a_3: w9.p_2, @JvmField val b: Context, @JvmField val e: Executors) {
    class Executors(@JvmField val d: Executor)
}

object j0_2 {
    @JvmField val a = "WorkerWrapper"

    @JvmStatic
    suspend fun a(future: CompletableFuture<Any?>, worker: o9.x_2): Any? = withContext(Dispatchers.IO) { future.get() }
}
