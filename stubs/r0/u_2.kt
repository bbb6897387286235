// Stand-in for the platform text-input session under its obfuscated name (r0.u_2).
package r0

class u_2(@JvmField val owner: Any?, @JvmField val request: a_2, @JvmField val connection: m_2)
