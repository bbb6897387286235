/*
 * A search state carrying an error message, printed as Error(message=...).
 */
package app.remote

data class ErrorState(val message: String) : SearchState() {
    override fun toString(): String = "Error(message=$message)"
}
