// Stand-in for Compose's Rect under its obfuscated name (v1.b_2).
package v1

data class b_2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float)
