/*
 * Saves a delay value in the settings store. Each invocation edits the preferences for the owner's
 * store context with a DelayedRequest carrying delayMillis, whose last argument is 1 for kind 0
 * and 2 for any other kind.
 */
package app.state

import androidx.datastore.preferences.core.edit
import app.flow.DelayedRequest
import app.flow.SettingsDataStore
import kotlinx.coroutines.CoroutineScope

/** Writes [delayMillis] into the settings data store; [kind] selects which setting. */
class DelayedEmitLambda(val owner: SettingsRepository, val delayMillis: Long, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val store = owner.store
        when (kind) {
            0 -> SettingsDataStore.of(store.context).edit(DelayedRequest(delayMillis, null, 1))
            else -> SettingsDataStore.of(store.context).edit(DelayedRequest(delayMillis, null, 2))
        }
    }
}
