/*
 * Writes key and value into the settings data store through PreferenceEditLambda. Kind 0 passes
 * edit mode 1, and every other kind passes mode 2.
 */
package app.state

import app.flow.PreferenceEditLambda
import app.flow.getDataStore2

class RefreshLambda2(private val kind: Int, private val owner: SettingsRepository, private val key: String, private val value: String) {
    suspend fun invoke() {
        when (kind) {
            0 -> th.a_2.H(getDataStore2(owner.config.context), PreferenceEditLambda(key, value, 1))
            else -> th.a_2.H(getDataStore2(owner.config.context), PreferenceEditLambda(key, value, 2))
        }
    }
}
