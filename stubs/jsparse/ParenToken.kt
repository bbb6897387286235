// Stands in for the bundled JavaScript brace scanner's paren token (renamed jsparse.ParenToken).
package jsparse

class ParenToken(type: Int, line: Int, val paren: Paren) : lexing.JsToken(type, line)
