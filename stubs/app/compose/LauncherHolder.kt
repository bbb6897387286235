// Stand-in for androidx.activity.compose's launcher holder under its invented name (app.compose.LauncherHolder):
// the launcher once registered (RegisteredLauncher: its registry and key; ResultRegistry, the activity's
// result registry, drops a key's callback on unregister).
package app.compose

class LauncherHolder {
    var launcher: RegisteredLauncher? = null
}

class RegisteredLauncher(val registry: ResultRegistry, val key: String)

open class ResultRegistry {
    val callbacks = HashMap<String, Any?>()

    fun unregister(key: String) {
        callbacks.remove(key)
    }
}
