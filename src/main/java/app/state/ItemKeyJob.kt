package app.state

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Saves a channel of a navigation entry (ItemActionHandler kind 0); [kind] selects how. No file
 * launches that kind or says what a channel of an entry is (a section names none), so no kind is known.
 */
class ItemKeyJob(
    @Suppress("unused") private val viewModel: SettingsViewModel,
    @Suppress("unused") private val channelId: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        throw IllegalArgumentException("No channel setting of kind $kind")
    }
}
