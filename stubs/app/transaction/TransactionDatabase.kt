// Stands in for the part of Room's database that suspending transactions use: the context of the
// transaction running on the current thread.
package app.transaction

import kotlin.coroutines.CoroutineContext

open class TransactionDatabase {
    val threadTransactionContext = ThreadLocal<CoroutineContext>()
}
