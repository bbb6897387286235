// Stands in for an R8-merged class of library helpers: androidx.sqlite's changes() and Compose
// UI's stringResource (m; n with format arguments), read from the Activity's resources.
package u2

import androidx.compose.ui.platform.LocalContext

object e_2 {
    @JvmStatic
    fun k(connection: c9.a_2): Int = resources.StringResources.changes(connection)

    @JvmStatic
    fun m(id: Int, composer: b1.u_2): String = composer.j(LocalContext).resources.getString(id)

    @JvmStatic
    fun n(id: Int, formatArgs: Array<Any?>, composer: b1.u_2): String =
        composer.j(LocalContext).resources.getString(id, *formatArgs)
}
