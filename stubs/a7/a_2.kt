// Stand-in for the apply-observer handle under its obfuscated name (a7.a_2, kind 20): i() removes the
// observer from the snapshot globals.
package a7

class a_2(@JvmField val observer: Any?, @JvmField val kind: Int) {
    fun i() {
        synchronized(n1.m_2.c) { n1.m_2.h = n1.m_2.h - observer }
    }
}
