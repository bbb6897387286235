// Stands in for an R8-outlined group-closing helper (n8.a_2.x): ends three groups in a row, as the
// inlined composer.endReplaceGroup/endNode calls do.
package n8

object a_2 {
    @JvmStatic
    fun x(composer: b1.u_2, first: Boolean, second: Boolean, third: Boolean) {
        composer.p(first)
        composer.p(second)
        composer.p(third)
    }
}
