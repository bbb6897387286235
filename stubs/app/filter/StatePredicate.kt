// Stand-in for a pooled Compose predicate (by kind): true once the recomposer state is shut down.
package app.filter

class StatePredicate(private val kind: Int, private val arity: Int, private val completion: Any?) :
    suspend (Any?) -> Boolean {
    override suspend fun invoke(state: Any?): Boolean = state.toString() == "ShutDown"
}
