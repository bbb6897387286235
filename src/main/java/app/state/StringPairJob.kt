package app.state

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Saves a user name and password pair of the settings screen; [kind] selects the account. */
class StringPairJob(
    private val viewModel: SettingsViewModel,
    private val first: String?,
    private val second: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> viewModel.config.setEasyNewsCredentials(first, second)
            else -> throw IllegalArgumentException("No account of kind $kind")
        }
    }
}
