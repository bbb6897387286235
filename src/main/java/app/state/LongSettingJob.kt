package app.state

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Saves one duration setting of the settings screen; [kind] selects which. It is launched only for
 * a choice of SettingsUi's delay lists, and nothing in the tree names those settings, so no kind
 * is known.
 */
class LongSettingJob(
    @Suppress("unused") private val viewModel: SettingsViewModel,
    @Suppress("unused") private val value: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        throw IllegalArgumentException("No duration setting of kind $kind")
    }
}
