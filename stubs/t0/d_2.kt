// Stand-in for the callback that Material 3 builds over a t0.j (t0.d_2, kind 0 or 1), which
// ContentSlotLambda's other variant remembers; the stand-in state holds nothing to run.
package t0

class d_2(private val state: j, private val kind: Int) : () -> Unit {
    override fun invoke() {}
}
