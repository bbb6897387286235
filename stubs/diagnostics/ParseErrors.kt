// Stands in for the bundled JavaScript lexer's error reporter (renamed diagnostics.ParseErrors):
// logs the message key; the caller returns null after it.
package diagnostics

object ParseErrors {
    fun report(message: String) {
        android.util.Log.w("ParseErrors", message)
    }
}
