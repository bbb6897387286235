// Stand-in for androidx.concurrent's CallbackToFutureAdapter.Completer under its obfuscated name
// (q3.h_2): its tag (a), pending future (b, whose c is the future), cancellation hook (c) and
// attempted-cancel flag (d); a(value) and b(error) complete the future.
package q3

import java.util.concurrent.CompletableFuture

class h_2(@JvmField var b: Pending? = Pending(CompletableFuture())) {
    @JvmField var a: Any? = null
    @JvmField var c: Any? = null
    @JvmField var d = false

    fun a(value: Any?): Boolean = b?.c?.complete(value) ?: false

    fun b(error: Throwable): Boolean = b?.c?.completeExceptionally(error) ?: false

    class Pending(@JvmField val c: CompletableFuture<Any?>)
}
