// Stand-in for DataStore's dropWhile predicate (kind 11): drops states until one differs from the
// state first read.
package tasks

class StatePredicate(private val state: Any?, @Suppress("UNUSED_PARAMETER") completion: Any?, @Suppress("UNUSED_PARAMETER") kind: Int) :
    suspend (Any?) -> Boolean {
    override suspend fun invoke(value: Any?): Boolean = value == state
}
