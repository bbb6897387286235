// Stand-in for Compose's Offset under its obfuscated name (v1.a_2): x's float bits in the high 32
// bits of a, y's in the low.
package v1

class a_2(@JvmField val a: Long)
