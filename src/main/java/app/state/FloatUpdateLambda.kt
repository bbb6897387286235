package app.state

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Saves one decimal setting of the settings screen (FlagUpdateHandler kind 2); [kind] selects which.
 * No settings file names a decimal setting that a dialog picks, so no kind is known, as with
 * LongSettingJob.
 */
class FloatUpdateLambda(
    @Suppress("unused") private val viewModel: SettingsViewModel,
    @Suppress("unused") private val value: Float,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        throw IllegalArgumentException("No decimal setting of kind $kind")
    }
}
