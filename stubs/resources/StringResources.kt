// Stands in for androidx.sqlite's helper that reports how many rows the last write changed, and
// (the same invented name) Compose UI's stringResource and two material-icons caches.
package resources

import sqlite.SQLiteConnection

object StringResources {
    @JvmStatic
    fun changes(connection: SQLiteConnection): Int =
        connection.prepare("SELECT changes()").use { it.step(); it.getLong(0).toInt() }

    /** Compose UI's stringResource in its compiled shape, from the composition's Context. */
    @JvmStatic
    fun stringResource(id: Int, composer: androidx.compose.runtime.Composer): String =
        composer.consume(androidx.compose.ui.platform.LocalContext).getString(id)

    @JvmStatic
    fun get(id: Int, composer: androidx.compose.runtime.Composer): String = stringResource(id, composer)

    @JvmStatic
    fun getString(id: Int, composer: androidx.compose.runtime.Composer): String = stringResource(id, composer)

    /** Also under this name: material-icons' Filled.Update (the skin update-on-start row). */
    @JvmStatic
    fun startupIcon(): androidx.compose.ui.graphics.vector.ImageVector = filledUpdate

    private val filledUpdate by lazy { c2.f_2("Filled.Update") }

    @JvmStatic
    fun downloadIcon(): vector.ImageVector = filledDownloads

    /** stringResource with format arguments. */
    @JvmStatic
    fun stringResource(id: Int, args: Array<Any?>, composer: androidx.compose.runtime.Composer): String = formattedStringResource(id, args, composer)

    @JvmStatic
    fun string(id: Int, composer: androidx.compose.runtime.Composer): String = stringResource(id, composer)

    @JvmStatic
    fun formatString(id: Int, args: Array<Any?>, composer: androidx.compose.runtime.Composer): String = formattedStringResource(id, args, composer)

    /** Filled.Favorite (u2.e_2's). */
    @JvmStatic
    fun favouriteIcon(): vector.ImageVector = u2.e_2.f()

    /** Filled.Check. */
    @JvmStatic
    fun checkIcon(): vector.ImageVector = filledCheck

    @JvmStatic
    fun formattedStringResource(id: Int, args: Array<Any?>, composer: androidx.compose.runtime.Composer): String =
        composer.consume(androidx.compose.ui.platform.LocalContext).getString(id, *args)

    /** Also under this name: the cache of material-icons' outlined anime icon, and Filled.Download. */
    @JvmField var animeIcon: vector.ImageVector? = null

    @JvmStatic
    fun filledDownloads(): vector.ImageVector = filledDownloads

    private val filledCheck by lazy { androidx.compose.ui.graphics.vector.ImageVector("Filled.Check") }
    private val filledDownloads by lazy { androidx.compose.ui.graphics.vector.ImageVector("Filled.Download") }
}
