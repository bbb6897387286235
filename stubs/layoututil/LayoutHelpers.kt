// Stand-in: the R8-outlined key-hash step of a layout node (Updater.set of the hash, then the
// node's reconcile) under the invented name layoututil.LayoutHelpers (UpdateBannerContent).
package layoututil

object LayoutHelpers {
    @JvmStatic fun updateKeyHash(keyHash: Int, composer: b1.u_2, setter: Function2<Any?, Any?, Unit>, applyComposer: b1.u_2,
            apply: Function1<Any?, Unit>) = helpers.ComposeHelpers.updateKeyHash(keyHash, composer, setter, applyComposer, apply)
}
