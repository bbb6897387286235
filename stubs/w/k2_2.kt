// Stand-in for Compose foundation's scrollable state under its obfuscated name (w.k2_2): the offset
// scrolled so far (a).
package w

class k2_2(@JvmField var a: Float = 0f)
