package app.state

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Checks a code the settings screen took against the store and hands the answer to [onDone];
 * [kind] selects which: 4 is the adult section's saved PIN (ConfigHolder.savedCode), as StepLambda
 * kind 4 checks it for the lock.
 */
class CallbackStringJob(
    private val viewModel: SettingsViewModel,
    private val onDone: (Boolean) -> Unit,
    private val value: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            4 -> onDone(viewModel.config.savedCode.first() == value)
            else -> throw IllegalArgumentException("No code check of kind $kind")
        }
    }
}
