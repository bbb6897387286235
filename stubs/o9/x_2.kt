// Stand-in for WorkManager's ListenableWorker under its obfuscated name (o9.x_2): startWork gives
// the future of its result.
package o9

import java.util.concurrent.CompletableFuture

abstract class x_2 {
    abstract fun startWork(): CompletableFuture<Any?>
}
