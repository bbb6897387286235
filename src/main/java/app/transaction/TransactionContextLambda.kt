package app.transaction

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asContextElement
import kotlinx.coroutines.withContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.resume

/**
 * Runs [block] on the scope's interceptor with a [TransactionElement] and the database's
 * thread-local transaction context installed, then resumes [cont] with the result.
 */
suspend fun CoroutineScope.TransactionContextLambda(
    host: TransactionDatabase,
    cont: CancellableContinuation<Any?>,
    block: suspend CoroutineScope.() -> Any?
) {
    // The `!!` throws if the scope has no ContinuationInterceptor. The element records that
    // interceptor, so nested code can find the transaction's dispatcher.
    val transactionContext =
        coroutineContext[ContinuationInterceptor]!!.let { it + TransactionElement(it) }
    // The thread-local holds this context on whichever thread runs the block.
    val dispatcherWithTransactionData =
        transactionContext + host.threadTransactionContext.asContextElement(transactionContext)
    val res = withContext(dispatcherWithTransactionData, block)
    // Reached only when block returns normally.
    cont.resume(res)
}
