// Stand-in for Compose UI's DrawStyle under its obfuscated name (y1.g_2): a is Fill.
package y1

open class g_2 {
    companion object {
        @JvmField val a = g_2()
    }
}
