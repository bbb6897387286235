// Stands in for the bundled JavaScript lexer's parse failure (renamed errors.ScriptParseException).
package errors

class ScriptParseException(message: String) : RuntimeException(message)
