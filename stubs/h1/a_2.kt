// Stand-in for a persistent ordered set's links under their obfuscated name (h1.a_2): the previous (a)
// and next (b) element.
package h1

class a_2(@JvmField val a: Any?, @JvmField val b: Any?)
