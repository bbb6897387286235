// Stand-in: the Compose node helper under the invented name the Java layouts call
// (compose.NodeHelpers): a node's key hash and update step in one call.
package compose

object NodeHelpers {
    @JvmStatic fun updateCompositeKeyHash(hash: Int, composer: b1.u_2, setKeyHash: Function2<Any?, Any?, Unit>, applyComposer: b1.u_2, apply: Function1<Any?, Unit>) {
        b1.k_2.l(composer, hash, setKeyHash)
        b1.k_2.o(applyComposer, apply)
    }
}
