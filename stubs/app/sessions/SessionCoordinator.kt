// Stand-in for Firebase Sessions' start-up coordinator: the SDK's settings and the app it listens to.
package app.sessions

import app.util.ListenerAction

class SessionCoordinator(val flags: Flags, val app: App) {
    /** The enabled flag from the remote settings ([primary]) and the manifest ([fallback]). */
    class Flags(val primary: Setting, val fallback: Setting) {
        suspend fun refresh() {}
    }

    fun interface Setting {
        fun enabled(): Boolean?
    }

    class App {
        val listeners = mutableListOf<ListenerAction>()
        var deleted = false

        fun ensureActive() {
            check(!deleted) { "FirebaseApp was deleted" }
        }
    }
}
