// Stand-in for a pooled Compose predicate (by kind): true once the recomposer state (b1.f2_2) has
// reached ShutDown.
package app.filter

class StatePredicate(private val kind: Int, private val arity: Int, private val completion: Any?) :
    suspend (Any?) -> Boolean {
    override suspend fun invoke(state: Any?): Boolean = state == b1.f2_2.ShutDown
}
