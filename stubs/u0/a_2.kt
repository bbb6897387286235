// Stands in for an R8-merged class of material icons: ArrowBack (e), ClosedCaption (k) and Tv (l), and the field b
// where a Java caller keeps the icon it builds once.
package u0

object a_2 {
    @JvmField var b: c2.f_2? = null

    private val arrowBack by lazy { c2.f_2("AutoMirrored.Filled.ArrowBack") }
    private val tv by lazy { c2.f_2("Filled.Tv") }
    private val closedCaption by lazy { c2.f_2("Outlined.ClosedCaption") }

    @JvmStatic fun e(): c2.f_2 = arrowBack
    @JvmStatic fun l(): c2.f_2 = tv
    @JvmStatic fun k(): c2.f_2 = closedCaption
}
