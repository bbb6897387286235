package app.state

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The accounts view model's jobs that take two strings (AccountLaunchLambda mode 1 launches kind
 * 3): kind 3 signs in to the API-key service [first] with the key [second].
 */
class StreamSourceTask(
    private val viewModel: StreamSourceViewModel,
    private val first: String,
    private val second: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            else -> viewModel.saveApiKey(first, second)
        }
    }
}
