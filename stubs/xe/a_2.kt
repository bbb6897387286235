// Stands in for an R8-merged holder of material icons (xe.a_2): h the FilterList icon, k the Person icon.
package xe

object a_2 {
    private val filterList by lazy { c2.f_2("Filled.FilterList") }
    private val person by lazy { c2.f_2("Filled.Person") }

    @JvmStatic fun h(): c2.f_2 = filterList

    @JvmStatic fun k(): c2.f_2 = person
}
