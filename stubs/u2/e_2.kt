// Stands in for an R8-merged class of library helpers: androidx.sqlite's changes() and Compose
// UI's stringResource (m; n with format arguments), read from the Activity's resources, and the
// material icons Check (d), Download (e), Favorite (f), LiveTv (g) and Refresh (i).
package u2

import androidx.compose.ui.platform.LocalContext

object e_2 {
    @JvmStatic
    fun k(connection: c9.a_2): Int = resources.StringResources.changes(connection)

    @JvmStatic
    fun m(id: Int, composer: b1.u_2): String = composer.j(LocalContext).resources.getString(id)

    @JvmStatic
    fun n(id: Int, formatArgs: Array<out Any?>, composer: b1.u_2): String =
        composer.j(LocalContext).resources.getString(id, *formatArgs)

    /** The icon that a Java caller builds once and keeps here. */
    @JvmField var c: c2.f_2? = null

    private val check by lazy { c2.f_2("Filled.Check") }
    private val download by lazy { c2.f_2("Filled.Download") }
    private val favorite by lazy { c2.f_2("Filled.Favorite") }
    private val refresh by lazy { c2.f_2("Filled.Refresh") }
    private val liveTv by lazy { c2.f_2("Filled.LiveTv") }

    @JvmStatic fun d(): c2.f_2 = check
    @JvmStatic fun e(): c2.f_2 = download
    @JvmStatic fun f(): c2.f_2 = favorite
    @JvmStatic fun i(): c2.f_2 = refresh
    @JvmStatic fun g(): c2.f_2 = liveTv
}
