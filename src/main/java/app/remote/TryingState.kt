/*
 * Progress state giving an entry's index out of total, and its name.
 */
package app.remote

data class TryingState(
    val index: Int,
    val total: Int,
    val name: String,
) : LongFlowContinuation3() {
    override fun toString(): String = "Trying(index=$index, total=$total, name=$name)"
}
