// Stands in for an R8-merged class of material icons (te.f_2): CheckCircle (d), Help (e), Check
// (f), MusicNote (g), PlayArrow (h) and Search (i), and the field e where a Java caller keeps the
// folder icon it builds once.
package te

object f_2 {
    @JvmField var e: c2.f_2? = null

    private val checkCircle by lazy { c2.f_2("Filled.CheckCircle") }
    private val help by lazy { c2.f_2("AutoMirrored.Filled.Help") }
    private val check by lazy { c2.f_2("Filled.Check") }
    private val musicNote by lazy { c2.f_2("Filled.MusicNote") }
    private val playArrow by lazy { c2.f_2("Filled.PlayArrow") }
    private val search by lazy { c2.f_2("Filled.Search") }

    @JvmStatic fun d(): c2.f_2 = checkCircle
    @JvmStatic fun e(): c2.f_2 = help
    @JvmStatic fun f(): c2.f_2 = check
    @JvmStatic fun g(): c2.f_2 = musicNote
    @JvmStatic fun h(): c2.f_2 = playArrow
    @JvmStatic fun i(): c2.f_2 = search
}
