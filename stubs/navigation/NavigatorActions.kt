// Stand-in: Jetpack Navigation's NavController under the invented names navigation.NavigatorActions and
// navigation.NavigatorHost (NavHostController): the state its saver writes and whether a deep link was handled.
package navigation

open class NavigatorActions {
    @JvmField val saveState = navstate.NavigatorSaveState()
    @JvmField var deepLinkHandled = false
}

open class NavigatorHost : NavigatorActions()

/** Navigation's Navigator, by name in the provider. */
abstract class Navigator

/** Navigation's NavBackStackEntry: its id, destination and arguments. */
open class NavigatorStateEntry(@JvmField val id: String, @JvmField val destinationId: Int, @JvmField val arguments: android.os.Bundle?)

/** Navigation's NavBackStackEntryState: an entry as it is saved. */
class BackStackEntryState(entry: NavigatorStateEntry) {
    val id = entry.id
    val destinationId = entry.destinationId
    val arguments = entry.arguments

    fun toBundle() = android.os.Bundle().apply {
        putString("nav-entry-state:id", id)
        putInt("nav-entry-state:destination-id", destinationId)
        putBundle("nav-entry-state:args", arguments)
    }
}
