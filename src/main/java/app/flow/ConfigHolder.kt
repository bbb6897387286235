package app.flow

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import org.json.JSONObject

/**
 * The app's settings, kept in the "cinemahq_prefs" DataStore (the file that the panel sign-in
 * patches). Each setting is read as a flow that follows the store and written by an edit.
 */
class ConfigHolder(
    val context: Context,
    val store: DataStore<Preferences> = context.dataStore,
) {
    val preferencesFlow: Flow<Preferences> = store.data

    val defaultProfileFlow: Flow<String?> = store.data.map { it[DEFAULT_PROFILE_KEY] }
    val subtitleProviders: Flow<Set<String>> = store.data.map { it[SUBTITLE_PROVIDERS_KEY] ?: emptySet() }
    val disabledSources: Flow<Set<String>> = store.data.map { it[DISABLED_SOURCES_KEY] ?: emptySet() }
    val externalDownloaderPackage: Flow<String?> = store.data.map { it[EXTERNAL_DOWNLOADER_KEY] }
    /** A download folder the user picked instead of the app's own (key invented: no file stores one yet). */
    val customLocation: Flow<String?> = store.data.map { it[DOWNLOAD_LOCATION_KEY] }
    /** The external player app that streams play in (the settings' player section); none plays them inside. */
    val externalPlayerPackage: Flow<String?> = store.data.map { it[EXTERNAL_PLAYER_KEY] }
    val skinAutoUpdate: Flow<Boolean> = store.data.map { it[SKIN_AUTO_UPDATE_KEY] ?: true }
    val skinManifestUrl: Flow<String?> = store.data.map { it[SKIN_MANIFEST_URL_KEY] }
    val easyNewsUser: Flow<String?> = store.data.map { it[EASYNEWS_USER_KEY] }
    val easyNewsPassword: Flow<String?> = store.data.map { it[EASYNEWS_PASSWORD_KEY] }
    val customKey: Flow<String?> = store.data.map { it[CUSTOM_KEY_KEY] }
    val preferDubbed: Flow<Boolean> = store.data.map { it[PREFER_DUBBED_KEY] ?: false }
    /** Whether the search shows the adult tab's filters and results (the setter is setAdultInSearch). */
    val adultInSearch: Flow<Boolean> = store.data.map { it[ADULT_IN_SEARCH_KEY] ?: false }
    /** The adult section's saved PIN (StepLambda kind 4 compares the entered code with it). */
    val savedCode: Flow<String?> = store.data.map { it[ADULT_PIN_KEY] }
    /** The adult section's master switch (setAdultEnabled): off by default. */
    val adultEnabled: Flow<Boolean> = store.data.map { it[ADULT_ENABLED_KEY] ?: false }
    /** Sharing of the device's resources; the panel sign-in turns it off for managed accounts. */
    val resourceSharing: Flow<Boolean> = store.data.map { it[RESOURCE_SHARING_KEY] ?: true }
    /** The sections the user switched off in the navigation menu (the settings' navigation section). */
    val hiddenSections: Flow<Set<String>> = store.data.map { it[HIDDEN_SECTIONS_KEY] ?: emptySet() }
    /** The anime browser's genre switches (the anime sources section): each of [ANIME_GENRES], on once switched on. */
    val animeGenres: Flow<Map<String, Boolean>> = store.data.map { prefs ->
        (prefs[ANIME_GENRES_KEY] ?: emptySet()).let { on -> ANIME_GENRES.associateWith { it in on } }
    }
    // The emulator section's settings (SettingsPanel): the picture's aspect ("16:9", "4:3", "fit"
    // or "stretch"), the on-screen touch controls and their opacity, saving and loading the game's
    // state by itself, and the button bindings (a JSON object of button name to key code).
    val emulatorAspect: Flow<String> = store.data.map { it[EMULATOR_ASPECT_KEY] ?: "16:9" }
    val touchControls: Flow<Boolean> = store.data.map { it[TOUCH_CONTROLS_KEY] ?: false }
    val touchOpacity: Flow<Float> = store.data.map { it[TOUCH_OPACITY_KEY] ?: 0.5f }
    val autoSave: Flow<Boolean> = store.data.map { it[AUTO_SAVE_KEY] ?: false }
    val autoLoad: Flow<Boolean> = store.data.map { it[AUTO_LOAD_KEY] ?: false }
    val gamepadBindings: Flow<Map<String, Int>> = store.data.map { prefs ->
        prefs[GAMEPAD_BINDINGS_KEY]?.let { json -> JSONObject(json).let { o -> o.keys().asSequence().associateWith { o.getInt(it) } } } ?: emptyMap()
    }

    suspend fun setDefaultProfileId(id: String?) {
        store.edit { if (id == null) it.remove(DEFAULT_PROFILE_KEY) else it[DEFAULT_PROFILE_KEY] = id }
    }

    suspend fun setSubtitleProviders(providers: Set<String>) {
        store.edit { it[SUBTITLE_PROVIDERS_KEY] = providers }
    }

    suspend fun setDisabledSources(sources: Set<String>) {
        store.edit { it[DISABLED_SOURCES_KEY] = sources }
    }

    suspend fun setExternalDownloaderPackage(packageName: String?) {
        store.edit { if (packageName == null) it.remove(EXTERNAL_DOWNLOADER_KEY) else it[EXTERNAL_DOWNLOADER_KEY] = packageName }
    }

    suspend fun setExternalPlayerPackage(packageName: String?) {
        store.edit { if (packageName == null) it.remove(EXTERNAL_PLAYER_KEY) else it[EXTERNAL_PLAYER_KEY] = packageName }
    }

    // Setters of the settings screen's jobs (app.state.SettingsViewModel).
    suspend fun setSkinAutoUpdate(enabled: Boolean) { store.edit { it[SKIN_AUTO_UPDATE_KEY] = enabled } }
    suspend fun setSkinManifestUrl(url: String) { store.edit { it[SKIN_MANIFEST_URL_KEY] = url } }
    suspend fun setMaxConcurrentDownloads(count: Int) { store.edit { it[MAX_CONCURRENT_DOWNLOADS_KEY] = count } }
    suspend fun setAdultInSearch(enabled: Boolean) { store.edit { it[ADULT_IN_SEARCH_KEY] = enabled } }
    suspend fun setAdultInHistory(enabled: Boolean) { store.edit { it[ADULT_IN_HISTORY_KEY] = enabled } }
    suspend fun setAdultInFavourites(enabled: Boolean) { store.edit { it[ADULT_IN_FAVOURITES_KEY] = enabled } }
    suspend fun setResourceSharing(enabled: Boolean) { store.edit { it[RESOURCE_SHARING_KEY] = enabled } }
    /** Shows the navigation menu's section [key], or with [shown] false leaves it out. */
    suspend fun setSectionShown(key: String, shown: Boolean) {
        store.edit { prefs -> (prefs[HIDDEN_SECTIONS_KEY] ?: emptySet()).let { prefs[HIDDEN_SECTIONS_KEY] = if (shown) it - key else it + key } }
    }
    /** Switches the anime genre [genre] on, or off again. */
    suspend fun toggleAnimeGenre(genre: String) {
        store.edit { prefs -> (prefs[ANIME_GENRES_KEY] ?: emptySet()).let { prefs[ANIME_GENRES_KEY] = if (genre in it) it - genre else it + genre } }
    }
    suspend fun setAdultEnabled(enabled: Boolean) { store.edit { it[ADULT_ENABLED_KEY] = enabled } }
    suspend fun setAdultPin(pin: String) { store.edit { it[ADULT_PIN_KEY] = pin } }
    suspend fun setCardSize(name: String) { store.edit { it[CARD_SIZE_KEY] = name } }
    suspend fun setTextSize(name: String) { store.edit { it[TEXT_SIZE_KEY] = name } }
    suspend fun setLayoutMode(mode: String) { store.edit { it[LAYOUT_MODE_KEY] = mode } }
    suspend fun setGamepadBindings(json: String) { store.edit { it[GAMEPAD_BINDINGS_KEY] = json } }
    suspend fun setEmulatorAspect(aspect: String) { store.edit { it[EMULATOR_ASPECT_KEY] = aspect } }
    suspend fun setTouchOpacity(opacity: Float) { store.edit { it[TOUCH_OPACITY_KEY] = opacity } }
    suspend fun setTouchControls(enabled: Boolean) { store.edit { it[TOUCH_CONTROLS_KEY] = enabled } }
    suspend fun setAutoSave(enabled: Boolean) { store.edit { it[AUTO_SAVE_KEY] = enabled } }
    suspend fun setAutoLoad(enabled: Boolean) { store.edit { it[AUTO_LOAD_KEY] = enabled } }

    /** Null or blank values clear the EasyNews account that the EasyNews source signs in with. */
    suspend fun setEasyNewsCredentials(user: String?, password: String?) {
        store.edit {
            if (user.isNullOrBlank()) it.remove(EASYNEWS_USER_KEY) else it[EASYNEWS_USER_KEY] = user
            if (password.isNullOrBlank()) it.remove(EASYNEWS_PASSWORD_KEY) else it[EASYNEWS_PASSWORD_KEY] = password
        }
    }

    /** Stores the session token with the time it was saved; null signs out and clears the session. */
    suspend fun setToken(token: String?) {
        @Suppress("UNCHECKED_CAST")
        store.edit(SaveTokenAction(token, System.currentTimeMillis(), null) as suspend (MutablePreferences) -> Unit)
    }

    suspend fun setSpeed(speed: Float) {
        @Suppress("UNCHECKED_CAST")
        store.edit(SetFloatPrefAction(speed, null) as suspend (MutablePreferences) -> Unit)
    }

    /** The flag that the activity's start reads (app.di2.PreferenceBooleanCollector). */
    suspend fun setEnabled(enabled: Boolean) {
        store.edit { it[settings.SettingKeys.enabledKey] = enabled }
    }

    /** setEnabled for a caller that passes its own continuation (SetEnabledContinuation). */
    @JvmName("setEnabledWith")
    fun setEnabled(enabled: Boolean, continuation: Continuation<Any?>): Any? =
        suspend { setEnabled(enabled) }.startCoroutineUninterceptedOrReturn(continuation)

    /** setToken for a caller that passes its own continuation (SetTokenContinuation). */
    @JvmName("setTokenWith")
    fun setToken(token: String?, continuation: Continuation<Any?>): Any? =
        suspend { setToken(token) }.startCoroutineUninterceptedOrReturn(continuation)

    /** setSpeed for a caller that passes its own continuation (SetSpeedContinuation). */
    @JvmName("setSpeedWith")
    fun setSpeed(speed: Float, continuation: Continuation<Any?>): Any? =
        suspend { setSpeed(speed) }.startCoroutineUninterceptedOrReturn(continuation)

    // The IPTV source settings: the source type ("m3u", "xtream" or "local"), the picked local
    // playlist and guide, the channel count and time of the last sync, and the sync flags.
    val m3uUrlFlow: Flow<String> = store.data.map { it[IPTV_SOURCE_TYPE_KEY] ?: "m3u" }
    val playlistNameFlow: Flow<String> = store.data.map { it[IPTV_LOCAL_M3U_KEY].orEmpty() }
    val epgUrlFlow: Flow<String?> = store.data.map { it[IPTV_LOCAL_EPG_KEY] }
    val favoriteCountFlow: Flow<Int> = store.data.map { it[IPTV_CHANNEL_COUNT_KEY] ?: 0 }
    val recentCountFlow: Flow<Long?> = store.data.map { it[IPTV_LAST_SYNC_KEY] }
    val isLoadingFlow: Flow<Boolean> = store.data.map { it[IPTV_SYNCING_KEY] ?: false }
    val autoPlayFlow: Flow<Boolean> = store.data.map { it[IPTV_AUTO_REFRESH_KEY] ?: true }
    // The favourite-id sets that FavoriteToggleLambda toggles: the ids through RelayFlow stage 5 (SettingsValueCollector
    // kind 6), and the favourites.
    @Suppress("UNCHECKED_CAST")
    val favoriteIdsFlow: Flow<Set<String>> = RelayFlow(store.data, 5) as Flow<Set<String>>
    val favoritesFlow: Flow<Set<String>> = store.data.map { it[SettingsKeys.FAVORITES_VALUE] ?: emptySet() }
    // The M3U source's playlist and guide addresses, the Xtream portal's sign-in and its built-in guide.
    val iptvM3uUrlFlow: Flow<String> = store.data.map { it[IPTV_M3U_URL_KEY].orEmpty() }
    val iptvEpgUrlFlow: Flow<String> = store.data.map { it[IPTV_EPG_URL_KEY].orEmpty() }
    val xtreamHostFlow: Flow<String> = store.data.map { it[IPTV_XTREAM_HOST_KEY].orEmpty() }
    val xtreamUsernameFlow: Flow<String> = store.data.map { it[IPTV_XTREAM_USERNAME_KEY].orEmpty() }
    val xtreamPortFlow: Flow<String> = store.data.map { it[IPTV_XTREAM_PORT_KEY].orEmpty() }
    val xtreamPasswordFlow: Flow<String> = store.data.map { it[IPTV_XTREAM_PASSWORD_KEY].orEmpty() }
    val builtinEpgFlow: Flow<Boolean> = store.data.map { it[IPTV_BUILTIN_EPG_KEY] ?: true }
    /** The NTV service's API key, which its channel and match requests carry (ObjectFlowContinuation8). */
    val ntvApiKeyFlow: Flow<String> = store.data.map { it[NTV_API_KEY_KEY].orEmpty() }
    /**
     * RefreshLambda's live-TV switches (cases 3-5): refreshPlaylists is the auto refresh that the
     * IPTV start job reads (GestureState kind 18); no file names the other two keys (their names).
     */
    suspend fun refreshChannels(enabled: Boolean) { store.edit { it[booleanPreferencesKey("refresh_channels")] = enabled } }
    suspend fun refreshPlaylists(enabled: Boolean) { store.edit { it[IPTV_AUTO_REFRESH_KEY] = enabled } }
    suspend fun refreshEpg(enabled: Boolean) { store.edit { it[booleanPreferencesKey("refresh_epg")] = enabled } }
    suspend fun setCustomKey(key: String) { store.edit { if (key.isBlank()) it.remove(CUSTOM_KEY_KEY) else it[CUSTOM_KEY_KEY] = key } }
    suspend fun setNtvApiKey(key: String) { store.edit { it[NTV_API_KEY_KEY] = key } }

    companion object {
        @JvmField val TOKEN_KEY = stringPreferencesKey("session_token")
        @JvmField val TOKEN_TIME_KEY = longPreferencesKey("session_token_time")
        @JvmField val SESSION_DATA_KEY = stringPreferencesKey("session_data")
        @JvmField val SESSION_INFO_KEY = stringPreferencesKey("session_info")
        @JvmField val SESSION_STATE_KEY = stringPreferencesKey("session_state")
        @JvmField val FLOAT_PREF_KEY = floatPreferencesKey("playback_speed")
        @JvmField val SYNC_INTERVAL_KEY = longPreferencesKey("sync_interval_ms")
        @JvmField val SYNC_RETRY_KEY = longPreferencesKey("sync_retry_ms")
        @JvmField val FONT_SIZE_KEY = floatPreferencesKey("subtitle_font_size")
        @JvmField val TEXT_COLOR_KEY = intPreferencesKey("subtitle_text_color")
        @JvmField val BACKGROUND_COLOR_KEY = intPreferencesKey("subtitle_background_color")
        @JvmField val SHADOW_ENABLED_KEY = booleanPreferencesKey("subtitle_shadow")
        @JvmField val BOLD_KEY = booleanPreferencesKey("subtitle_bold")
        @JvmField val DEFAULT_PROFILE_KEY = stringPreferencesKey("default_profile_id")
        @JvmField val SUBTITLE_PROVIDERS_KEY = stringSetPreferencesKey("subtitle_providers")
        @JvmField val DISABLED_SOURCES_KEY = stringSetPreferencesKey("disabled_sources")
        @JvmField val EXTERNAL_DOWNLOADER_KEY = stringPreferencesKey("external_downloader_package")
        @JvmField val DOWNLOAD_LOCATION_KEY = stringPreferencesKey("download_location")
        @JvmField val EXTERNAL_PLAYER_KEY = stringPreferencesKey("external_player_package")
        @JvmField val SKIN_AUTO_UPDATE_KEY = booleanPreferencesKey("skin_auto_update")
        @JvmField val SKIN_MANIFEST_URL_KEY = stringPreferencesKey("skin_manifest_url")
        // Written by the panel sign-in (com.kb.cinemahq.KBPreferencesPatcher) under these names.
        @JvmField val EASYNEWS_USER_KEY = stringPreferencesKey("easynews_username")
        @JvmField val EASYNEWS_PASSWORD_KEY = stringPreferencesKey("easynews_password")
        @JvmField val CUSTOM_KEY_KEY = stringPreferencesKey("custom_key")
        @JvmField val PREFER_DUBBED_KEY = booleanPreferencesKey("prefer_dubbed")
        @JvmField val RESOURCE_SHARING_KEY = booleanPreferencesKey("resource_sharing")
        @JvmField val ANIME_GENRES_KEY = stringSetPreferencesKey("anime_genres")
        @JvmField val HIDDEN_SECTIONS_KEY = stringSetPreferencesKey("hidden_sections")
        /** The genres the anime catalogue's search browses by (its genres filter). */
        @JvmField val ANIME_GENRES = listOf(
            "Action", "Adventure", "Comedy", "Drama", "Fantasy", "Horror", "Mystery", "Romance", "Sci-Fi", "Slice of Life", "Sports", "Supernatural",
        )
        @JvmField val MAX_CONCURRENT_DOWNLOADS_KEY = intPreferencesKey("max_concurrent_downloads")
        @JvmField val ADULT_PIN_KEY = stringPreferencesKey("adult_pin")
        @JvmField val ADULT_IN_SEARCH_KEY = booleanPreferencesKey("adult_in_search")
        @JvmField val ADULT_IN_HISTORY_KEY = booleanPreferencesKey("adult_in_history")
        @JvmField val ADULT_IN_FAVOURITES_KEY = booleanPreferencesKey("adult_in_favourites")
        @JvmField val ADULT_ENABLED_KEY = booleanPreferencesKey("adult_enabled")
        @JvmField val CARD_SIZE_KEY = stringPreferencesKey("card_size")
        @JvmField val TEXT_SIZE_KEY = stringPreferencesKey("text_size")
        @JvmField val LAYOUT_MODE_KEY = stringPreferencesKey("layout_mode")
        @JvmField val GAMEPAD_BINDINGS_KEY = stringPreferencesKey("gamepad_bindings")
        @JvmField val EMULATOR_ASPECT_KEY = stringPreferencesKey("emulator_aspect")
        @JvmField val TOUCH_CONTROLS_KEY = booleanPreferencesKey("emulator_touch_controls")
        @JvmField val TOUCH_OPACITY_KEY = floatPreferencesKey("emulator_touch_opacity")
        @JvmField val AUTO_SAVE_KEY = booleanPreferencesKey("emulator_auto_save")
        @JvmField val AUTO_LOAD_KEY = booleanPreferencesKey("emulator_auto_load")

        @JvmField val IPTV_SOURCE_TYPE_KEY = stringPreferencesKey("iptv_source_type")
        @JvmField val IPTV_LOCAL_M3U_KEY = stringPreferencesKey("iptv_local_m3u")
        @JvmField val IPTV_LOCAL_EPG_KEY = stringPreferencesKey("iptv_local_epg")
        @JvmField val IPTV_CHANNEL_COUNT_KEY = intPreferencesKey("iptv_channel_count")
        @JvmField val IPTV_LAST_SYNC_KEY = longPreferencesKey("iptv_last_sync")
        @JvmField val IPTV_SYNCING_KEY = booleanPreferencesKey("iptv_syncing")
        @JvmField val IPTV_AUTO_REFRESH_KEY = booleanPreferencesKey("iptv_auto_refresh")
        @JvmField val IPTV_M3U_URL_KEY = stringPreferencesKey("iptv_m3u_url")
        @JvmField val IPTV_EPG_URL_KEY = stringPreferencesKey("iptv_epg_url")
        @JvmField val IPTV_XTREAM_HOST_KEY = stringPreferencesKey("iptv_xtream_host")
        @JvmField val IPTV_XTREAM_USERNAME_KEY = stringPreferencesKey("iptv_xtream_username")
        @JvmField val IPTV_XTREAM_PORT_KEY = stringPreferencesKey("iptv_xtream_port")
        @JvmField val IPTV_XTREAM_PASSWORD_KEY = stringPreferencesKey("iptv_xtream_password")
        @JvmField val IPTV_BUILTIN_EPG_KEY = booleanPreferencesKey("iptv_builtin_epg")
        @JvmField val NTV_API_KEY_KEY = stringPreferencesKey("ntv_api_key")
    }

    // DiscoverViewModel's isReady gate and updates. Nothing tells which settings they follow, so
    // they emit nothing: isReady stays false, as its comment says it is until both have emitted.
    val primaryFlag: Flow<Boolean> = emptyFlow()
    val secondaryFlag: Flow<Boolean> = emptyFlow()
    val updatesFlow: Flow<Nothing> = emptyFlow()

    /** [isLoadingFlow] (a playlist sync running) as the profile picker names it. */
    val loadingFlow: Flow<Boolean> get() = isLoadingFlow

    /** True while the app is signed in (a session token is kept). */
    fun emailLoggedInFlow(): Flow<Boolean> = store.data.map { it[TOKEN_KEY] != null }

    /** Whether a movie search that finds nothing is filled from the multi search; on unless turned off. */
    fun fallbackEnabledFlow(): Flow<Boolean> = store.data.map { it[searchFallbackKey] ?: true }
    private val searchFallbackKey = booleanPreferencesKey("search_fallback")
}
