package app.state

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * TraktViewModel's start (kind 0): with an Ixrivo session, the Ixrivo sync loop is kept running.
 */
class StartupLambda(
    private val owner: TraktViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (owner.authRepository.isLoggedIn()) owner.syncRepository.ensureSyncRunning()
    }
}
