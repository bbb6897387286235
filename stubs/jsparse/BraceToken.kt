// Stands in for the bundled JavaScript brace scanner's brace token (renamed jsparse.BraceToken).
package jsparse

class BraceToken(type: Int, line: Int, val brace: Brace) : lexing.JsToken(type, line)
