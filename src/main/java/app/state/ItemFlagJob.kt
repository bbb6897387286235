package app.state

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Shows ([flag] true) or hides the navigation menu's section [key]: its switch in the settings' navigation section (ItemActionHandler kinds 1 and 2). */
class ItemFlagJob(
    private val viewModel: SettingsViewModel,
    private val key: String,
    private val flag: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.config.setSectionShown(key, flag)
}
