// Stands in for the bundled JavaScript brace scanner's brace record (renamed jsparse.Brace):
// whether the brace opens a block, and the closing paren it follows, if any.
package jsparse

class Brace(val isBlock: Boolean, val paren: Paren?)
