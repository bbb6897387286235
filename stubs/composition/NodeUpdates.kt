// Stand-in: the Compose node helper under the invented name composition.NodeUpdates (as
// compose.NodeHelpers): a node's key hash and update step in one call.
package composition

object NodeUpdates {
    @JvmStatic fun applyKeyHash(hash: Int, composer: b1.u_2, setKeyHash: Function2<Any?, Any?, Unit>, applyComposer: b1.u_2, apply: Function1<Any?, Unit>) =
        compose.NodeHelpers.updateCompositeKeyHash(hash, composer, setKeyHash, applyComposer, apply)
}
