// Stand-in for a merged snapshot-read lambda (kind 14) under its obfuscated name (c2.l0_2): the
// transition's target state.
package c2

class l0_2(private val transition: s.t1_2, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Any? {
    override fun invoke(): Any? = transition.target
}
