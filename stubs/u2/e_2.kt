// Stands in for the obfuscated name of androidx.sqlite's changes() helper.
package u2

object e_2 {
    @JvmStatic
    fun k(connection: c9.a_2): Int = resources.StringResources.changes(connection)
}
