// Stand-in for a merged snapshot-read lambda (kind 2) under its obfuscated name (c0.d_2): the lazy
// list's first visible item.
package c0

class d_2(private val state: c0_2, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.a
}
