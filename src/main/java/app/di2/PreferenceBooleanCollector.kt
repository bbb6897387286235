package app.di2

import kotlinx.coroutines.flow.FlowCollector
import preferences.MetadataMap
import settings.SettingKeys

/**
 * Emits the value stored under [SettingKeys.enabledKey] in each preferences
 * snapshot, or [defaultValue] when it is not set.
 */
class PreferenceBooleanCollector(
    val downstream: FlowCollector<Boolean>,
    val defaultValue: Boolean,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val prefs = value as MetadataMap
        // A missing key yields null, so defaultValue applies. A non-Boolean stored value throws
        // ClassCastException.
        downstream.emit((prefs[SettingKeys.enabledKey] as Boolean?) ?: defaultValue)
    }
}
