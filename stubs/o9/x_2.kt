// Stand-in for WorkManager's ListenableWorker under its obfuscated name (o9.x_2): startWork gives
// the future of its result; stop(reason) tells it that it was stopped.
package o9

import java.util.concurrent.CompletableFuture

abstract class x_2 {
    abstract fun startWork(): CompletableFuture<Any?>

    @JvmField var stopReason: Int = -256

    fun stop(reason: Int) {
        stopReason = reason
    }
}
