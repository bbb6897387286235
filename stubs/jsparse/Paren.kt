// Stands in for the bundled JavaScript brace scanner's paren record (renamed jsparse.Paren).
package jsparse

class Paren(val isFunction: Boolean, val isConditional: Boolean)
