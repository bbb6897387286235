// Stand-in for Firebase Sessions' session repository: the stored state, a session id generator and
// the notifier of subscribers.
package app.sessions

import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

class SyncRepository(
    val store: Store,
    val notifier: Notifier = Notifier(Dispatchers.Default),
    /** How long the app may stay in the background before a new session starts. */
    private val timeoutMillis: Long = 30 * 60 * 1000L,
    private val clock: () -> Long = System::currentTimeMillis,
) {
    var sessionState: SessionState? = null
    var lastSource: SourceKind? = null
        private set
    val generator = Generator()

    /** A new session is due once the app has been in the background longer than the timeout. */
    fun needsNewSession(state: SessionState): Boolean {
        val since = state.backgroundedAt ?: return false
        return clock() - since > timeoutMillis
    }

    fun updateSession(sessionId: String, source: SourceKind) {
        lastSource = source
    }

    fun interface Store {
        suspend fun update(transform: suspend (SessionState) -> SessionState): SessionState
    }

    class Generator {
        fun next(current: SessionState.Session?): SessionState.Session {
            val id = UUID.randomUUID().toString().replace("-", "")
            return SessionState.Session(id, current?.firstSessionId ?: id, (current?.index ?: -1) + 1)
        }
    }

    class Notifier(val context: CoroutineContext) {
        val sessions = mutableListOf<SessionState.Session>()
    }
}
