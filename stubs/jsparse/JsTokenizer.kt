// Stands in for the bundled JavaScript lexer (renamed jsparse.JsTokenizer) that
// app.util.extractBracedBlock drives: nextToken() returns a type in tokens.TokenKinds' numbering
// and leaves a slash for the caller, who reads a regular expression body through readChar,
// appendChar and unreadChar. Rhino's own TokenStream is not public, so this reads the text itself.
package jsparse

import tokens.TokenKinds

class JsTokenizer(private val source: String) {
    // Index of the next character to read.
    var cursor = 0
        private set
    var lineNumber = 1
        private set
    var tokenStart = 0
        private set
    var tokenEnd = 0
    private val buffer = StringBuilder()
    var bufferLength: Int
        get() = buffer.length
        set(value) = buffer.setLength(value)

    fun appendChar(c: Int) {
        buffer.append(c.toChar())
    }

    // Returns -1 at the end. Unless ignoreLineEnd, every line terminator reads as 10 and counts a line.
    fun readChar(skipFormatting: Boolean, ignoreLineEnd: Boolean): Int {
        while (cursor < source.length) {
            val c = source[cursor++]
            if (skipFormatting && Character.getType(c) == Character.FORMAT.toInt()) continue
            if (ignoreLineEnd) return c.code
            if (c == '\r' && cursor < source.length && source[cursor] == '\n') continue
            if (c == '\n' || c == '\r' || c == '\u2028' || c == '\u2029') {
                lineNumber++
                return 10
            }
            return c.code
        }
        return -1
    }

    fun unreadChar(c: Int) {
        if (c == -1) return
        cursor--
        if (c == 10) lineNumber--
    }

    fun unreadCharIgnoringLineEnd(c: Int) {
        if (c != -1) cursor--
    }

    fun nextToken(): Int {
        var c: Int
        do {
            c = readChar(true, false)
            tokenStart = cursor - 1
        } while (c != -1 && c != 10 && (Character.isWhitespace(c) || Character.isSpaceChar(c) || c == 0xFEFF))
        val type = when {
            c == -1 -> {
                tokenStart = cursor
                TokenKinds.EOF
            }
            c == 10 -> TokenKinds.EOL
            Character.isJavaIdentifierStart(c) || c == '#'.code || c == '\\'.code -> {
                while (cursor < source.length && (Character.isJavaIdentifierPart(source[cursor]) || source[cursor] == '\\')) cursor++
                TokenKinds.keywords[source.substring(tokenStart, cursor)] ?: TokenKinds.NAME
            }
            Character.isDigit(c) || (c == '.'.code && cursor < source.length && Character.isDigit(source[cursor])) -> {
                while (cursor < source.length) {
                    val d = source[cursor]
                    val exponentSign = (d == '+' || d == '-') && source[cursor - 1] in "eE" &&
                        !source.startsWith("0x", tokenStart, ignoreCase = true)
                    if (!Character.isLetterOrDigit(d) && d != '.' && d != '_' && !exponentSign) break
                    cursor++
                }
                TokenKinds.NUMBER
            }
            c == '"'.code || c == '\''.code || c == '`'.code -> readQuoted(c)
            c == '/'.code -> when (val next = readChar(true, false)) {
                '/'.code -> {
                    var d = readChar(true, false)
                    while (d != 10 && d != -1) d = readChar(true, false)
                    unreadChar(d)
                    TokenKinds.COMMENT
                }
                '*'.code -> {
                    var d = readChar(true, false)
                    while (d != -1 && !(d == '*'.code && cursor < source.length && source[cursor] == '/')) d = readChar(true, false)
                    if (d == -1) {
                        TokenKinds.ERROR
                    } else {
                        cursor++
                        TokenKinds.COMMENT
                    }
                }
                '='.code -> TokenKinds.ASSIGN_DIV
                else -> {
                    unreadChar(next)
                    TokenKinds.DIV
                }
            }
            else -> {
                val match = TokenKinds.punctuators.firstOrNull { source.startsWith(it.first, tokenStart) }
                if (match != null) cursor = tokenStart + match.first.length
                match?.second ?: TokenKinds.ERROR
            }
        }
        tokenEnd = cursor
        return type
    }

    // Strings end at their quote or, unterminated, at a line end; template literals may span lines.
    private fun readQuoted(quote: Int): Int {
        while (true) {
            var c = readChar(false, false)
            if (c == quote) return if (quote == '`'.code) TokenKinds.TEMPLATE else TokenKinds.STRING
            if (c == -1 || (c == 10 && quote != '`'.code)) return TokenKinds.ERROR
            if (c == '\\'.code) {
                c = readChar(false, false)
                if (c == -1) return TokenKinds.ERROR
            }
        }
    }
}
