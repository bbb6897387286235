// Stands in for the bundled JavaScript lexer's look-behind buffer (renamed support.TokenHistory):
// the last tokens pushed, newest at index 0.
package support

import lexing.JsToken

class TokenHistory(size: Int) {
    val tokens = arrayOfNulls<JsToken>(size)

    fun push(token: JsToken) {
        System.arraycopy(tokens, 0, tokens, 1, tokens.size - 1)
        tokens[0] = token
    }
}
