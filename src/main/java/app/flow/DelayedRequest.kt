package app.flow

import androidx.datastore.preferences.core.MutablePreferences
import kotlin.coroutines.Continuation

/**
 * One preferences edit storing a delay in milliseconds, [tag] picking the setting: 1 the settings sync's poll
 * interval, any other its retry interval (DelayedEmitLambda's two kinds; inferred, the store's two delays that
 * MultiFlowCollector kind 0 reads).
 */
class DelayedRequest(
    private val delayMillis: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val tag: Int,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[if (tag == 1) ConfigHolder.SYNC_INTERVAL_KEY else ConfigHolder.SYNC_RETRY_KEY] = delayMillis
    }
}
