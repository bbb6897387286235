// Stand-in for the R8-merged Compose library composables in app.services (ContentWrapper branch 0 calls
// renderSlot): the slot's content runs in the caller's composer.
package app.services

object Composables {
    @JvmStatic
    fun renderSlot(content: Function2<Any?, Any?, Any?>, composer: runtime.Composer, changed: Int) {
        content(composer, changed)
    }
}
