// Stand-in for Compose foundation's FocusInteraction.Unfocus under its obfuscated name (y.h_2).
package y

class h_2(@JvmField val a: Any?)
