// Stands in for an R8-merged class of Compose outlines (r9.c_2): q makes the interaction source
// that a remember block keeps in its slot, r sets a layout node's key hash and runs its attach
// block, as the inlined Updater calls do; v runs a node's last child and then closes the node and its
// group (p with each flag in turn).
package r9

object c_2 {
    @JvmStatic
    fun q(composer: b1.u_2): y.j = y.j().also { composer.j0(it) }

    @JvmStatic
    fun r(hash: Int, composer: b1.u_2, setHash: Function2<Any?, Any?, Unit>, nodeComposer: b1.u_2, apply: Function1<Any?, Unit>) {
        b1.k_2.l(composer, hash, setHash)
        b1.k_2.o(nodeComposer, apply)
    }

    @JvmStatic
    fun v(content: j1.p_2, composer: b1.u_2, changed: Int, endNode: Boolean, endGroup: Boolean) {
        content.invoke(composer, changed)
        composer.p(endNode)
        composer.p(endGroup)
    }
}
