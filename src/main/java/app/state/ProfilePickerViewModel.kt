package app.state

import android.content.Context
import android.os.Build
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.actions.LaunchTaskAction
import app.catalog.CloudSyncManager
import app.catalog.ProfileManager
import app.flow.ConfigHolder
import app.net.AppLogger
import app.storage.entity.Profile
import com.app.mlounge.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class ProfilePickerViewModel(
    val profileRepository: ProfileManager,
    private val settingsRepository: CloudSyncManager,
    private val liveTvRepository: ConfigHolder,
    private val context: Context
) : ViewModel() {
    val profilesFlow = profileRepository.profileListFlow
    val activeProfile = profileRepository.activeProfileFlow
    val favoritesFlow = settingsRepository.favoritesFlow
    val settingsFlow = profileRepository.userStateFlow
    /**
     * Eagerly collected, so this reads false until the repository's first value arrives.
     */
    val loading: StateFlow<Boolean> = liveTvRepository.loadingFlow.stateIn(viewModelScope, SharingStarted.Eagerly, false)
    val defaultProfileId: StateFlow<String?> = liveTvRepository.defaultProfileFlow.stateIn(viewModelScope, SharingStarted.Eagerly, null)
    @JvmField val uiState = MutableStateFlow(ProfileUiState())
    val state: StateFlow<ProfileUiState> = uiState.asStateFlow()
    // The names StepLambda's profile steps (kinds 0 and 1) and IntValueContinuation read.
    val settings: ConfigHolder get() = liveTvRepository
    val repository: ProfileManager get() = profileRepository
    val sync: CloudSyncManager get() = settingsRepository
    // The names the profiles screen (ProfileComposables) reads.
    val profiles: StateFlow<List<Profile>> get() = profilesFlow
    val editState: StateFlow<ProfileUiState> get() = state
    private val loaded = MutableStateFlow(false)
    /** False until [loadProfiles] has read the list, so the empty-list prompt waits for it. */
    val isLoaded: StateFlow<Boolean> = loaded.asStateFlow()

    /** The add-profile form: its title (the last refusal, if any), and enabled while no profile is being saved. */
    data class ProfileFormState(val enabled: Boolean, val title: String)
    val formState: StateFlow<ProfileFormState> = uiState
        .map { ProfileFormState(!it.isLoading, it.errorMessage ?: context.getString(R.string.profile_create_local)) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, ProfileFormState(true, context.getString(R.string.profile_create_local)))

    init {
        // Starts at construction, and its Boolean result is ignored here.
        viewModelScope.launch { autoSelectDefaultProfile() }
    }

    /**
     * Loads the profile list and, if a default profile is configured and still exists,
     * auto-selects it. Returns true if a default profile was selected.
     */
    suspend fun autoSelectDefaultProfile(): Boolean {
        // With no default configured, this returns false without refreshing the profile list.
        val defaultId = liveTvRepository.defaultProfileFlow.first() ?: return false
        // The list is refreshed before the lookup, so a deleted default profile is not found.
        val profiles = profileRepository.refreshProfileList()
        val profile = profiles.find { it.id == defaultId }
        if (profile != null) {
            profileRepository.selectProfile(profile)
            val message = "auto-selected default profile '${profile.name}'"
            Log.i("Profile", message)
            AppLogger.write("I", "Profile", message)
            return true
        }
        // Clearing the missing default makes later calls return false at the first step.
        liveTvRepository.setDefaultProfileId(null)
        val message = "default profile $defaultId no longer exists — showing picker"
        Log.i("Profile", message)
        AppLogger.write("I", "Profile", message)
        return false
    }

    fun launchStreamSelection(
        channelName: String,
        sourceId: String,
        streamKey: String,
        playUrl: String?,
        onAction: () -> Unit
    ) {
        // onAction runs only after createProfile returns, and is skipped if it throws. Clearing
        // the ViewModel cancels both.
        viewModelScope.launch {
            profileRepository.createProfile(channelName, sourceId, streamKey, playUrl)
            onAction()
        }
    }

    fun loadProfiles() {
        viewModelScope.launch {
            profileRepository.refreshProfileList()
            loaded.value = true
        }
    }

    fun selectProfile(profile: Profile) = profileRepository.selectProfile(profile)

    /** Moves the profile one place left (a negative [offset]) or right in the list (LaunchTaskAction modes 0 and 1). */
    fun moveProfile(profile: Profile, offset: Int) = LaunchTaskAction(this, profile, if (offset < 0) 0 else 1).invoke()

    fun setDefaultProfile(profile: Profile) = LaunchTaskAction(this, profile, 2).invoke()

    /**
     * Adds a profile from the add-profile form's three tabs: a local one named [name]; with [pin] alone, an online
     * sign-in ([name] the username or e-mail, [pin] the password); with [hint] too, an online registration ([name]
     * the username, [pin] the e-mail, [hint] the password). The service's refusal is kept as the form's title.
     */
    fun createProfile(name: String, pin: String?, hint: String?) {
        viewModelScope.launch {
            uiState.value = ProfileUiState(isLoading = true)
            try {
                val device = Build.MODEL ?: "Android TV"
                val error = when {
                    pin == null -> { profileRepository.createLocalProfile(name.trim(), "avatar_1"); null }
                    hint == null -> profileRepository.loginOnlineProfile(name.trim(), pin, device, null).second
                    else -> profileRepository.registerOnlineProfile(name.trim(), pin.trim(), hint, device, null).second
                }
                uiState.value = ProfileUiState(errorMessage = error)
            } finally {
                uiState.value = uiState.value.copy(isLoading = false)
            }
        }
    }

    fun deleteProfile(profile: Profile) {
        viewModelScope.launch { profileRepository.deleteLocalProfile(profile) }
    }
}
