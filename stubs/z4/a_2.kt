// Stands in for an R8-merged class of Compose helpers: the material icons DownloadDone (f),
// FavoriteBorder (g) and History (h), and painterResource (k), a painter of a drawable id.
package z4

object a_2 {
    private val downloadDone by lazy { c2.f_2("Filled.DownloadDone") }
    private val favoriteBorder by lazy { c2.f_2("Outlined.FavoriteBorder") }
    private val history by lazy { c2.f_2("Filled.History") }

    @JvmStatic fun f(): c2.f_2 = downloadDone
    @JvmStatic fun g(): c2.f_2 = favoriteBorder
    @JvmStatic fun h(): c2.f_2 = history

    @JvmStatic fun k(id: Int, composer: b1.u_2, changed: Int): b2.c_2 = b2.ResourcePainter(id)
}
