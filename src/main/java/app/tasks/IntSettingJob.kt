package app.tasks

import app.state.SettingsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Saves one number setting of the settings screen; [kind] selects which. */
class IntSettingJob(
    private val viewModel: SettingsViewModel,
    private val value: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> viewModel.config.setMaxConcurrentDownloads(value)
            else -> throw IllegalArgumentException("No number setting of kind $kind")
        }
    }
}
