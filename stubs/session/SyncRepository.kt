// Stand-in for Firebase Sessions' session repository: it keeps the last session state; no
// session is sent anywhere.
package session

class SyncRepository {
    var lastState: SessionState? = null
    var restartPending = false

    fun restart() {}

    companion object {
        fun dispatch(repository: SyncRepository, sessionId: String, category: EventCategory) {}
    }
}
