// Stand-in for Compose UI's tint ColorFilter under its obfuscated name (w1.m_2): its packed colour
// and blend mode.
package w1

class m_2(@JvmField val a: Long, @JvmField val b: Int)
