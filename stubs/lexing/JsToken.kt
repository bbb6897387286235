// Stands in for the bundled JavaScript lexer's token record (renamed lexing.JsToken): a token
// type in the numbering of tokens.TokenKinds and the line it was read on.
package lexing

open class JsToken(val type: Int, val line: Int)
