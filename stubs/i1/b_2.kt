// Stand-in for the persistent ordered set's end marker under its obfuscated name (i1.b_2.a).
package i1

object b_2 {
    @JvmField val a = Any()
}
