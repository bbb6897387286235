// Stands in for the bundled JavaScript lexer's token enum ordinals (renamed enums.TokenOrdinals):
// token types in tokens.TokenKinds count from 1, ordinals from 0.
package enums

object TokenOrdinals {
    fun ordinalOf(type: Int): Int = type - 1
}
