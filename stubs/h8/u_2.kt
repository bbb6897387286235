// Stand-in for a merged snapshot-read lambda (kind 2) under its obfuscated name (h8.u_2): the
// state's value.
package h8

class u_2(private val state: b1.i3_2<Any?>, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.value
}
