// Stand-in for Firebase Sessions' notification of a new session to its subscribers.
package app.state

import app.sessions.SessionState
import app.sessions.SyncRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SessionNotifyTask(
    private val notifier: SyncRepository.Notifier,
    private val session: SessionState.Session,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        notifier.sessions.add(session)
    }
}
