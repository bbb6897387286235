// Stand-in for kotlinx-coroutines internals that ActionDispatcher's R8 bodies call: HandlerContext
// (internal in the library) and its resume runnable, and the completion handler of
// Deferred.asCompletableFuture (FutureKt.b).
package app.scheduling

import android.os.Handler
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi

class ResumeRunnable(private val block: Runnable) : Runnable by block

class HandlerContext(@JvmField val handler: Handler) {
    companion object {
        /** A cancelled delay takes its resume off the handler. */
        @JvmStatic fun M(context: HandlerContext, runnable: ResumeRunnable, cause: Throwable?): Unit =
            context.handler.removeCallbacks(runnable)
    }
}

object FutureKt {
    @OptIn(ExperimentalCoroutinesApi::class)
    @JvmStatic fun b(future: CompletableFuture<*>, deferred: Deferred<*>, cause: Throwable?): Unit {
        @Suppress("UNCHECKED_CAST")
        try {
            (future as CompletableFuture<Any?>).complete(deferred.getCompleted())
        } catch (t: Throwable) {
            future.completeExceptionally(t)
        }
    }
}
