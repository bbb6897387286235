// Stand-in for Compose UI's vector EmptyPath under its obfuscated name (c2.j0_2.a).
package c2

object j0_2 {
    @JvmField val a: List<Any> = emptyList()
}
