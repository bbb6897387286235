package app.catalog

import android.util.Log
import app.data.db.CacheStore
import app.data.db.DownloadQueries
import app.data.db.FavouriteQueries
import app.data.db.HistoryRepository
import app.data.db.PlaylistSource
import app.data.db.PreferenceStore
import app.data.db.WatchProgressStore
import app.net.AppLogger
import app.storage.entity.Profile
import com.google.gson.Gson
import java.net.UnknownHostException
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * App-level state holder for profile selection and switching.
 *
 * Responsibilities:
 *  - Track the currently active [Profile]
 *  - Provide the logic to create, save, and select profiles
 */
class ProfileManager(
    private val localStore: PreferenceStore,
    private val api: ApiService,
    // DAOs used to wipe profile-scoped data.
    private val cacheWiper:        CacheStore,
    private val watchlistWiper:    HistoryRepository,
    private val historyWiper:      WatchProgressStore,
    private val favoritesWiper:    FavouriteQueries,
    private val progressWiper:     PlaylistSource,
    private val offlineWiper:      DownloadQueries,
) {

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope and any later launches. IO
     * suits the store and network calls.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val _activeProfile = MutableStateFlow<Profile?>(null)
    val activeProfileFlow: StateFlow<Profile?> = _activeProfile.asStateFlow()

    private val _profileList = MutableStateFlow<List<Profile>>(emptyList())
    val profileListFlow: StateFlow<List<Profile>> = _profileList.asStateFlow()

    /**
     * Emitted when an online profile's session token is found to be invalid.
     */
    data class SessionExpiredEvent(val profileId: String, val profileName: String)
    private val _sessionExpiredEvent = MutableStateFlow<SessionExpiredEvent?>(null)
    val sessionExpiredEvent: StateFlow<SessionExpiredEvent?> = _sessionExpiredEvent.asStateFlow()

    /** Serializes session invalidation. */
    private val invalidatingSessions = Mutex()

    /**
     * Until this first load finishes, profileListFlow is empty and no profile is active.
     */
    init {
        // Load profile list on startup
        scope.launch {
            refreshProfileList()
            // Refresh user data for all online profiles
            refreshOnlineProfiles()
        }
    }

    fun selectProfile(profile: Profile) {
        AppLogger.log("D", "ProfileManager", "Selected profile: ${profile.name} (id=${profile.id}, online=${profile.online})")
        // The active profile is set before the refresh is launched, so the switch is immediate.
        // The refresh replaces it only if the same id is still active.
        _activeProfile.value = profile
        // Refresh user data from the server in the background for online profiles
        if (profile.online && !profile.token.isNullOrEmpty()) {
            scope.launch { refreshProfileUser(profile) }
        }
    }

    suspend fun saveLocalProfile(profile: Profile) {
        localStore.saveSettings(profile)
        // The active profile is replaced only when it is the one saved, so editing another profile
        // does not change the selection.
        if (_activeProfile.value?.id == profile.id) {
            _activeProfile.value = profile
        }
        refreshProfileList()
    }

    suspend fun update(profile: Profile) = saveLocalProfile(profile)

    suspend fun createLocalProfile(name: String, avatarId: String): Profile {
        // The returned list's size becomes the new profile's position: with 3 profiles it gets
        // position 3, the last slot.
        val current = localStore.clearAll()
        val newProfile = Profile(
            UUID.randomUUID().toString(),
            name,
            avatarId,
            position = current.size
        )
        localStore.saveSettings(newProfile)
        refreshProfileList()
        return newProfile
    }

    suspend fun deleteLocalProfile(profile: Profile) {
        // Clear data for this profile
        wipeProfileData(profile.id)
        
        localStore.runTransaction(writable = true) {
            delete(profile.id)
        }
        if (_activeProfile.value?.id == profile.id) {
            _activeProfile.value = null
        }
        refreshProfileList()
    }

    /**
     * This falls back to the seeded default id when nothing is selected, so profile-scoped data
     * always has a key.
     */
    val activeProfileId: String
        get() = _activeProfile.value?.id ?: "default_profile"

    suspend fun wipeProfileData(profileId: String) {
        // Each store runs in its own transaction, in this order. The first store that throws stops
        // the rest, and the exception is logged, not rethrown.
        try {
            // Clear all profile-scoped data, one store at a time.
            cacheWiper.runTransaction(writable = true) { deleteByProfile(profileId) }
            watchlistWiper.runTransaction(writable = true) { deleteByProfile(profileId) }
            historyWiper.runTransaction(writable = true) { deleteByProfile(profileId) }
            favoritesWiper.database.runTransaction(writable = true) { queries.deleteByProfile(profileId) }
            progressWiper.runTransaction(writable = true) { deleteByProfile(profileId) }
            offlineWiper.runTransaction(writable = true) { deleteAllByProfile(profileId) }
        } catch (e: Exception) {
            AppLogger.error("ProfileManager", "wipeProfileData failed for $profileId", e)
        }
    }

    // ── Online profile support ─────────────────────────────────────────────────

    /**
     * Validates an online profile's session token by calling me.php.
     * - If 200: returns the (possibly updated) profile with fresh user data.
     * - If 401: the token is invalid → calls [removeProfile] and returns the original profile.
     * - If network error: returns the existing profile unchanged (no deletion).
     */
    private suspend fun refreshProfileUser(profile: Profile): Profile {
        // Offline profiles and profiles with no token are returned unchanged, with no network
        // call.
        val token = profile.token ?: return profile
        if (!profile.online) return profile
        return try {
            val response = api.fetchMe("Bearer $token")
            if (response.isSuccessful) {
                // A successful response with no user keeps the stored profile unchanged.
                val user = response.body()?.user ?: return profile
                val updated = profile.copy(
                    name      = user.username  ?: profile.name,
                    email     = user.email     ?: profile.email,
                    avatarUrl = resolveAvatarUrl(user, profile.avatarUrl),
                )
                localStore.saveSettings(updated)
                if (_activeProfile.value?.id == updated.id) _activeProfile.value = updated
                refreshProfileList()
                updated
            } else if (response.code() == 401) {
                // Token is dead - remove this profile and its data
                val message = "me.php 401 for profile '${profile.name}' — invalidating session"
                Log.i("ProfileManager", message)
                AppLogger.log("I", "ProfileManager", message)
                // This can be a no-op if the profile was already removed or its event already
                // emitted.
                removeProfile(profile)
                profile  // return original profile
            } else {
                profile // Any other HTTP error: keep profile, don't delete
            }
        } catch (e: Exception) {
            // Network error — don't touch the profile
            AppLogger.error("ProfileManager", "refreshProfileUser failed", e)
            profile
        }
    }

    /**
     * Removes an online profile in response to an invalid session token.
     * - Clears all profile-scoped Room data
     * - Removes only this profile from the profile table (preserves other profiles)
     * - If no profiles remain, recreates a default anonymous profile immediately
     * - Emits [sessionExpiredEvent]
     *
     * Protected by the [invalidatingSessions] mutex; skipped if an event for this
     * profile was already emitted.
     */
    private suspend fun removeProfile(profile: Profile) {
        // The lock makes two 401s for the same profile run one after the other, for example from
        // the startup refresh and from selectProfile. The second caller then sees the event
        // already set, or the row gone, and returns without wiping again. Returning inside
        // withLock still releases the lock.
        invalidatingSessions.withLock {
            val currentSessionExpiredEvent = _sessionExpiredEvent.value
            // Only the latest event is held, so this check skips just the most recently expired
            // profile. An expiry for a different profile overwrites it.
            if (currentSessionExpiredEvent?.profileId == profile.id) {
                // Already emitted for this profile
                return
            }

            // The row is re-read under the lock, so a profile already deleted by another caller
            // gets no second wipe and no event.
            val exists = localStore.runTransaction(writable = false) {
                getById(profile.id)
            } != null
            if (!exists) return

            val message = "Session invalid for profile '${profile.name}' (id=${profile.id}) — removing local profile and data"
            Log.i("ProfileManager", message)
            AppLogger.log("I", "ProfileManager", message)
            
            // Data is wiped before the row is deleted. wipeProfileData logs its own failures and
            // does not rethrow them, so the row is deleted even if some stores were left
            // uncleared.
            wipeProfileData(profile.id)

            // Delete only this profile from the profile table; other profiles remain intact.
            localStore.runTransaction(writable = true) { delete(profile.id) }

                // Clear active profile
                if (_activeProfile.value?.id == profile.id) {
                    _activeProfile.value = null
                }
            // If this was the last profile, refreshProfileList seeds "default_profile", so the
            // list never ends up empty.
            refreshProfileList()

            // Emit session-expired event
            _sessionExpiredEvent.value = SessionExpiredEvent(profile.id, profile.name)
        }
    }

    companion object {
        /**
         * Maps common internal Java/Coroutine network exceptions to human-readable strings.
         */
        fun toUserMessage(e: Exception): String {
            val msg = e.message ?: ""
            // Order matters. A message naming a loopback or all-zero address gets the blocking
            // text even when the exception is also an UnknownHostException.
            return when {
                // Detect DNS-level blocks or hostname resolution failures
                msg.contains("/127.0.0.1") || msg.contains("blocked by this network") || msg.contains("0.0.0.0") -> {
                    "This network is blocking streamhub.example. Turn off DNS filtering on your router, or use a different network / DNS (e.g. 1.1.1.1), then try again."
                }
                e is UnknownHostException || msg.contains("Unable to resolve host") -> {
                    "Can't reach streamhub.example. Check this device's internet connection and try again."
                }
                // Exceptions with a null or blank message end up here.
                msg.isBlank() -> "Connection failed"
                else -> msg
            }
        }

        fun parseErrorMessage(response: retrofit2.Response<*>): String? {
            return try {
                // errorBody can be read only once. An unreadable body or non-JSON text yields
                // null, so callers fall back to "Server error (code)".
                val body = response.errorBody()?.string()
                if (!body.isNullOrBlank()) {
                    val gson = Gson()
                    val resp = gson.fromJson(body, AuthResponse::class.java)
                    resp?.error?.takeIf { it.isNotBlank() }
                } else null
            } catch (_: Exception) { null }
        }

        /**
         * Examples: "img/a.png" becomes base + "/img/a.png", "/img/a.png" gets no extra slash, and
         * any value starting with "http" is kept as is. Blank or whitespace-only values fall
         * through to the next source.
         */
        fun resolveAvatarUrl(user: User, fallback: String?): String? {
            // Prefer pre-resolved absolute URL, then relative avatar_url, then custom fallback
            return user.avatarUrlFull?.trim()?.takeIf { it.isNotBlank() }?.let { raw ->
                if (raw.startsWith("http")) raw
                else "https://streamhub.example${if (!raw.startsWith("/")) "/" else ""}$raw"
            }
            ?: user.avatarUrl?.trim()?.takeIf { it.isNotBlank() }?.let { raw ->
                if (raw.startsWith("http")) raw
                else "https://streamhub.example${if (!raw.startsWith("/")) "/" else ""}$raw"
            }
            ?: fallback?.trim()?.takeIf { it.isNotBlank() }
        }
    }

    /**
     * Logs in with the given credentials and saves or updates an online profile.
     * Returns a Pair of (Profile?, errorMessage?).
     */
    suspend fun loginOnlineProfile(
        loginValue: String,
        password: String,
        deviceName: String,
        existingProfileId: String?
    ): Pair<Profile?, String?> {
        return try {
            val fields = mapOf(
                "login"       to loginValue,
                "password"    to password,
                "device_name" to deviceName
            )
            val response = api.login(fields)
            val body = response.body()

            // For a non-2xx response or an empty body, the server's error text is preferred, else
            // "Server error (503)", for example.
            if (!response.isSuccessful || body == null) {
                return Pair(null, parseErrorMessage(response) ?: "Server error (${response.code()})")
            }
            val token = body.token
            val user  = body.user
            // A 2xx response without a token or a user still counts as a failure.
            if (token.isNullOrEmpty() || user == null) {
                return Pair(null, body.error ?: "Invalid credentials")
            }
            // With an existing id, that row is updated in place and keeps its id instead of
            // creating a new profile.
            if (!existingProfileId.isNullOrEmpty()) {
                val updated = updateOnlineProfile(existingProfileId, token, user)
                Pair(updated, null)
            } else {
                val newProfile = Profile(
                    id        = UUID.randomUUID().toString(),
                    name      = user.username ?: loginValue,
                    avatarId  = "avatar_online",
                    avatarUrl = resolveAvatarUrl(user, null),
                    online    = true,
                    email     = user.email ?: loginValue,
                    token     = token,
                )
                // Unlike the existing-id path, a new profile is not made active here.
                localStore.saveSettings(newProfile)
                refreshProfileList()
                Pair(newProfile, null)
            }
        } catch (e: Exception) {
            AppLogger.error("ProfileManager", "loginOnlineProfile failed", e)
            Pair(null, toUserMessage(e))
        }
    }

    /**
     * Registers a new account and saves an online profile.
     * Returns a Pair of (Profile?, errorMessage?).
     */
    suspend fun registerOnlineProfile(
        username: String,
        email: String,
        password: String,
        deviceName: String,
        existingProfileId: String?
    ): Pair<Profile?, String?> {
        return try {
            val fields = mapOf(
                "username"    to username,
                "email"       to email,
                "password"    to password,
                "device_name" to deviceName
            )
            val response = api.register(fields)
            val body     = response.body()

            if (!response.isSuccessful || body == null) {
                return Pair(null, parseErrorMessage(response) ?: "Server error (${response.code()})")
            }
            val token = body.token
            val user  = body.user
            if (token.isNullOrEmpty() || user == null) {
                return Pair(null, body.error ?: "Registration failed")
            }
            if (!existingProfileId.isNullOrEmpty()) {
                val updated = updateOnlineProfile(existingProfileId, token, user)
                Pair(updated, null)
            } else {
                val newProfile = Profile(
                    id        = UUID.randomUUID().toString(),
                    name      = user.username ?: username,
                    avatarId  = "avatar_online",
                    avatarUrl = resolveAvatarUrl(user, null),
                    online    = true,
                    email     = user.email ?: email,
                    token     = token,
                )
                localStore.saveSettings(newProfile)
                refreshProfileList()
                Pair(newProfile, null)
            }
        } catch (e: Exception) {
            AppLogger.error("ProfileManager", "registerOnlineProfile failed", e)
            Pair(null, toUserMessage(e))
        }
    }

    /**
     * Refreshes user data (username, avatar) for all existing online profiles from the server.
     * Called on startup.
     */
    suspend fun refreshOnlineProfiles() {
        // Profiles are refreshed one after another, with one me.php call each. Each call may
        // rewrite the profile list or remove a profile.
        val profiles = localStore.clearAll()
        for (p in profiles) {
            if (p.online && !p.token.isNullOrEmpty()) {
                try {
                    refreshProfileUser(p)
                } catch (e: Exception) {
                    AppLogger.error("ProfileManager", "Failed to refresh profile ${p.name}", e)
                }
            }
        }
    }

    // ── Helpers ────────────────────────────────────────────────────────────────

    suspend fun refreshProfileList(): List<Profile> {
        val list = localStore.clearAll()
        // An empty store gets "default_profile", the same id activeProfileId falls back to. It is
        // saved so the next read finds it.
        if (list.isEmpty()) {
            // Seed a default profile when none exist
            val def = Profile("default_profile", "Main Profile", "avatar_1")
            localStore.saveSettings(def)
            _profileList.value = listOf(def)
        } else {
            _profileList.value = list
        }
        return _profileList.value
    }

    private suspend fun updateOnlineProfile(
        profileId: String,
        token: String,
        user: User
    ): Profile {
        val existing = localStore.runTransaction(writable = false) { getById(profileId) }
        // If the row no longer exists, for example after a 401 removal, it is recreated under the
        // same id.
        val updated = (existing ?: Profile(id = profileId, name = user.username ?: "Main Profile"))
            .copy(
                name      = user.username ?: existing?.name ?: "Main Profile",
                email     = user.email    ?: existing?.email,
                avatarUrl = resolveAvatarUrl(user, existing?.avatarUrl),
                online    = true,
                token     = token
            )
        localStore.saveSettings(updated)
        // The profile is also selected when none is active, such as after the previous active
        // profile was cleared.
        if (_activeProfile.value?.id == updated.id || _activeProfile.value == null) {
            _activeProfile.value = updated
        }
        refreshProfileList()
        return updated
    }

    /**
     * Swaps a profile with the one above it and refreshes the list.
     */
    suspend fun moveProfileUp(profile: Profile) {
        val list = localStore.clearAll()
        val index = list.indexOfFirst { it.id == profile.id }
        // An index of -1 (not found) or 0 (already first) does nothing.
        if (index <= 0) return // already at top

        val target = list[index - 1]
        
        // Swap positions
        val newProfilePos = index - 1
        // New positions are list indices, not the stored position values. For [A, B, C], moving C
        // up saves C=1 and B=2.
        val newTargetPos = index
        
        localStore.saveSettings(profile.copy(position = newProfilePos))
        localStore.saveSettings(target.copy(position = newTargetPos))

        refreshProfileList()
    }

    /**
     * Swaps a profile with the one below it and refreshes the list.
     */
    suspend fun moveProfileDown(profile: Profile) {
        val list = localStore.clearAll()
        val index = list.indexOfFirst { it.id == profile.id }
        // For 3 items, index 2 is the bottom. An empty list has lastIndex -1, so it also returns
        // here.
        if (index < 0 || index >= list.lastIndex) return // not found or already at bottom

        val target = list[index + 1]
        
        val newProfilePos = index + 1
        val newTargetPos = index
        
        localStore.saveSettings(profile.copy(position = newProfilePos))
        localStore.saveSettings(target.copy(position = newTargetPos))

        refreshProfileList()
    }

    /** The id of the active profile, or null before one is chosen. */
    fun currentId(): String? = activeProfileFlow.value?.id

    /** The active profile's id, as ChannelTask keys the favourite channels by it. */
    fun currentPlaylist(): String = activeProfileId

    /** The session state of the online profiles: the last expired one, as the profile picker reads it. */
    val userStateFlow: StateFlow<SessionExpiredEvent?> get() = sessionExpiredEvent

    /** A new profile: registered online under [email] when a [password] is given, else a local one. */
    suspend fun createProfile(name: String, avatarId: String, email: String, password: String?): Profile? =
        if (password.isNullOrEmpty()) createLocalProfile(name, avatarId)
        else registerOnlineProfile(name, email, password, "Android Device", null).first

    /** The active profile's id, as the history list reads it. */
    fun userId(): String = activeProfileId
}
