// Stand-in for Compose foundation's PressInteraction.Release under its obfuscated name (y.k_2).
package y

class k_2(@JvmField val a: Any?)
