// Stands in for the bundled JavaScript lexer's token kinds (renamed tokens.TokenKinds). Token types
// count from 1 in the order app.util.extractBracedBlock reads them: 2 end of input, 3 line end,
// 20 "/", 36 regular expression, 47-50 "{ } ( )", 62 "/=", 72-93 keywords and "=" that a regular
// expression may follow, 94 comment.
package tokens

object TokenKinds {
    const val ERROR = 1
    const val EOF = 2
    const val EOL = 3
    const val NAME = 5
    const val NUMBER = 6
    const val STRING = 7
    const val TEMPLATE = 8
    const val DIV = 20
    const val ASSIGN_DIV = 62
    const val COMMENT = 94
    const val RESERVED = 95

    val keywords = mapOf(
        "return" to 4, "null" to 9, "this" to 10, "super" to 10, "false" to 11, "true" to 12,
        "yield" to 40, "function" to 72, "new" to 73, "delete" to 74, "if" to 75, "else" to 76,
        "typeof" to 77, "void" to 79, "for" to 80, "in" to 81, "while" to 82, "instanceof" to 83,
        "do" to 84, "case" to 85, "with" to 86, "var" to 87, "let" to 88, "const" to 89,
        "throw" to 90, "switch" to 91, "default" to 92, "try" to 93,
    )

    // Longest first, so the lexer takes ">>>=" before ">>" and ">".
    val punctuators = listOf(
        ">>>=" to 43, "..." to 70, "===" to 53, "!==" to 54, ">>>" to 61, "**=" to 43, "<<=" to 43,
        ">>=" to 43, "&&=" to 43, "||=" to 43, "??=" to 43, "==" to 51, "!=" to 52, "<=" to 56,
        ">=" to 58, "<<" to 59, ">>" to 60, "&&" to 64, "||" to 63, "??" to 71, "?." to 44,
        "**" to 69, "++" to 31, "--" to 27, "=>" to 96, "+=" to 43, "-=" to 43, "*=" to 43,
        "%=" to 43, "&=" to 43, "|=" to 43, "^=" to 43, "{" to 47, "}" to 48, "(" to 49, ")" to 50,
        "[" to 45, "]" to 46, ";" to 38, "," to 37, "?" to 39, ":" to 66, "." to 44, "=" to 78,
        "<" to 55, ">" to 57, "+" to 24, "-" to 25, "*" to 26, "%" to 30, "!" to 32, "~" to 33,
        "&" to 68, "|" to 65, "^" to 67,
    )

    fun isPunctuator(type: Int): Boolean =
        type == DIV || type in 24..26 || type in 30..33 || type in 37..39 || type in 43..71 || type == 78 || type == 96

    fun isOperand(type: Int): Boolean = type in NAME..12 || type == 36
}
