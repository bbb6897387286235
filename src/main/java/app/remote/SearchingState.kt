/*
 * The in-progress search state, whose message defaults to Finding sources....
 */
package app.remote

data class SearchingState(val message: String = "Finding sources...") : SearchState() {
    override fun toString(): String = "Searching(message=$message)"
}
