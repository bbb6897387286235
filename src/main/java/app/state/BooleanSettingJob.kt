package app.state

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Saves one on/off setting of the settings screen; [kind] selects which. */
class BooleanSettingJob(
    private val viewModel: SettingsViewModel,
    private val value: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val config = viewModel.config
        when (kind) {
            6 -> config.setAdultInSearch(value)
            7 -> config.setAdultInHistory(value)
            8 -> config.setAdultInFavourites(value)
            11 -> config.setSkinAutoUpdate(value)
            else -> throw IllegalArgumentException("No on/off setting of kind $kind")
        }
    }
}
