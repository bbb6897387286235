// Stand-in for Firebase Sessions' foreground update of the stored session data: kind 1 starts a
// new session when one is due and marks the app as in the foreground.
package app.sessions

import kotlin.coroutines.Continuation

class RefreshTask(
    private val repository: SyncRepository,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (SessionState) -> SessionState {
    override suspend fun invoke(state: SessionState): SessionState {
        val session = if (repository.needsNewSession(state)) repository.generator.next(state.session) else state.session
        return state.copy(session, null)
    }
}
