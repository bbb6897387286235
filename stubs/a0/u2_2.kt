// Stand-in for the Recomposer's snapshot apply observer under its obfuscated name (a0.u2_2, kind 4).
package a0

class u2_2(@JvmField val owner: Any?, @JvmField val kind: Int)
