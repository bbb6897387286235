// Stand-in for the R8-merged Compose library composables in app.services (ContentWrapper branch 0 calls
// renderSlot, NavigationItemContent branch 1 renderState): the slot's content runs in the caller's composer.
package app.services

object Composables {
    @JvmStatic
    fun renderSlot(content: Function2<Any?, Any?, Any?>, composer: runtime.Composer, changed: Int) {
        content(composer, changed)
    }

    /** The connection badge for [active] (NavigationItemContent's branch 0), run in the caller's composer. */
    @JvmStatic
    fun renderState(active: Boolean, composer: runtime.Composer, changed: Int) {
        NavigationItemContent(active, 0, 0).invoke(composer, changed)
    }
}
