package app.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.flow.ConfigHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient

/**
 * The settings screen's view model. Its rows launch the setting jobs (BooleanSettingJob,
 * IntSettingJob, StringSetContinuation, StringPairJob) on its viewModelScope; each writes one
 * setting of the app's store through [config]. [httpClient] fetches the skin manifest; [sourceNames]
 * gives the bundled providers' names, those a title's sources search (the HTTP sources section).
 */
class SettingsViewModel(
    val config: ConfigHolder,
    val httpClient: OkHttpClient,
    val sourceNames: () -> Collection<String> = { emptyList() },
) : ViewModel() {
    private val updatedState = MutableStateFlow(false)

    /** True once the adult section's PIN was set or matched (PairActionHandler kind 3, FlagUpdateHandler kind 4). */
    val updated: StateFlow<Boolean> = updatedState.asStateFlow()

    /** The sharing section's switch follows the stored setting. */
    val sharingEnabled: Flow<Boolean> = config.resourceSharing

    /** The store StepLambda kind 3 writes a setting to, and the message it posts after. */
    val settings: ConfigHolder get() = config
    val message = MutableStateFlow<UiMessage?>(null)

    /** The PIN step of the adult switch done: the section turns on (setActive). */
    fun setUpdated(value: Boolean) {
        updatedState.value = value
        setActive(value)
    }

    /** A source's switch (KeyCallback): the source named [key] goes in or out of the disabled sources. */
    fun toggle(key: String) {
        viewModelScope.launch {
            val disabled = config.disabledSources.first()
            config.setDisabledSources(if (key in disabled) disabled - key else disabled + key)
        }
    }

    /** An anime genre's switch (the anime sources section): the genre named [genre] goes in or out of the anime genres. */
    fun toggleAnimeGenre(genre: String) {
        viewModelScope.launch { config.toggleAnimeGenre(genre) }
    }

    /** The sharing section's switch. */
    fun setSharing(enabled: Boolean) {
        viewModelScope.launch { config.setResourceSharing(enabled) }
    }

    /** A section's all-sources box (ListStateUpdater): checked enables every one of [items], unchecked disables them. */
    fun updateItems(items: List<String>, checked: Boolean) {
        viewModelScope.launch {
            val disabled = config.disabledSources.first()
            config.setDisabledSources(if (checked) disabled - items.toSet() else disabled + items)
        }
    }

    /** The emulator section's choices (its aspect and opacity dialogs) and switches (SettingsPanel). */
    fun setEmulatorAspect(aspect: String) {
        viewModelScope.launch { config.setEmulatorAspect(aspect) }
    }

    fun setTouchOpacity(opacity: Float) {
        viewModelScope.launch { config.setTouchOpacity(opacity) }
    }

    fun setTouchControls(enabled: Boolean) {
        viewModelScope.launch { config.setTouchControls(enabled) }
    }

    fun setAutoSave(enabled: Boolean) {
        viewModelScope.launch { config.setAutoSave(enabled) }
    }

    fun setAutoLoad(enabled: Boolean) {
        viewModelScope.launch { config.setAutoLoad(enabled) }
    }

    /** The adult section's master switch: false turns adult content off (PlayerActionHandler kind 2). */
    fun setActive(active: Boolean) {
        viewModelScope.launch { config.setAdultEnabled(active) }
    }
}
