/*
 * A ResultState that carries a failure message, printed as Error(message=...).
 */
package app.catalog

data class ErrorResult(val message: String) : ResultState() {
    override fun toString(): String = "Error(message=$message)"
}
