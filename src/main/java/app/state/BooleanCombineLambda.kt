/*
 * Combines two booleans with OR when kind is 0, and with AND otherwise.
 */
package app.state

class BooleanCombineLambda(private val kind: Int) {
    suspend operator fun invoke(a: Boolean, b: Boolean): Boolean = when (kind) {
        0 -> a || b
        else -> a && b
    }
}
