// Stands in for an R8-outlined helper (n8.Preconditions.invokeContent): runs a column's content slot
// with the column scope and its changed flags, then ends the column's node, as the inlined Column
// body does.
package n8

object Preconditions {
    @JvmStatic
    fun invokeContent(changed: Int, content: j1.p_2, composer: b1.u_2, isNode: Boolean) {
        content.b(y0.ContentScope, composer, changed)
        composer.p(isNode)
    }
}
