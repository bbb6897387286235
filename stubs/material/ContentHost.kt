// Stand-in for a Material composable that hosts a content slot, under the invented name material.ContentHost
// (ContentWrapper's default branch calls it): the content runs in the caller's composer.
package material

object ContentHost {
    @JvmStatic
    fun render(content: Function2<Any?, Any?, Any?>, composer: runtime.Composer, changed: Int) {
        content(composer, changed)
    }
}
