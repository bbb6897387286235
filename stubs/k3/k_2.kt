// Stand-in for Compose UI's TextAlign under its obfuscated name (k3.k_2): its value.
package k3

class k_2(@JvmField val a: Int)
