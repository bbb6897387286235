// Stand-in for Compose UI's Constraints under its obfuscated name (l3.a_2): the packed value in a.
package l3

class a_2(@JvmField val a: Long)
