/*
 * Runs block only when the coroutine context holds a TransactionElement; otherwise it throws
 * IllegalStateException.
 */
package app.transaction

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.TransactionScopeLambda(block: suspend () -> Any?): Any? {
    val context = coroutineContext[TransactionElement.Key]
    return if (context != null) {
        block()
    } else error("Expected a TransactionElement in the CoroutineContext but none was found.")
}
