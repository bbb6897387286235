/*
 * Holds the IPTV settings screen's state. Persisted settings from ConfigHolder are exposed as
 * StateFlows through stateIn, which keeps the upstream running until five seconds after the last
 * subscriber leaves. The setters launch writers in viewModelScope that store values in the same
 * data store those flows read, so edits come back through the flows. syncPlaylist reads the stored
 * source type and address and marks the store as syncing. It then adds and regenerates playlists
 * through PlaylistSource, can refresh the guide, and records the channel count and time.
 * clearChannels undoes this.
 */
package app.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.flow.ConfigHolder
import app.guide.EpgRepository
import app.tasks.GestureState
import androidx.datastore.preferences.core.edit
import com.app.mlounge.data.iptv.PlaylistManager
import com.app.mlounge.data.iptv.PlaylistRegenerator
import com.app.mlounge.data.iptv.PlaylistSource
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.net.URLEncoder

class IptvViewModel(val repository: ConfigHolder, val iptvRepository: PlaylistSource, val epgRepository: EpgRepository) : ViewModel() {

    /**
     * Holds the source type that syncPlaylist switches on, and reads "m3u" until the store first
     * emits.
     */
    val m3uUrl: StateFlow<String> = repository.m3uUrlFlow.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), "m3u")

    private val mutableM3uUrl = MutableStateFlow("")
    val m3uUrlState: StateFlow<String> = mutableM3uUrl.asStateFlow()

    private val mutableSearchQuery = MutableStateFlow("")
    val searchQueryState: StateFlow<String> = mutableSearchQuery.asStateFlow()

    private val mutableSelectedGenre = MutableStateFlow("")
    val selectedGenreState: StateFlow<String> = mutableSelectedGenre.asStateFlow()

    private val mutableSortOrder = MutableStateFlow("")
    val sortOrderState: StateFlow<String> = mutableSortOrder.asStateFlow()

    private val mutableViewMode = MutableStateFlow("")
    val viewModeState: StateFlow<String> = mutableViewMode.asStateFlow()
    private val mutableErrorMessage = MutableStateFlow("")
    val errorMessageState: StateFlow<String> = mutableErrorMessage.asStateFlow()

    val favoriteCount: StateFlow<Int> = repository.favoriteCountFlow.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), 0)
    val recentCount: StateFlow<Long?> = repository.recentCountFlow.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), 0L)
    val isLoading: StateFlow<Boolean> = repository.isLoadingFlow.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)
    /**
     * Backed by playlistNameFlow, the same flow syncPlaylist uses as the address of a "local"
     * source.
     */
    val userAgent: StateFlow<String> = repository.playlistNameFlow.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), "")
    val epgUrl: StateFlow<String?> = repository.epgUrlFlow.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), "")
    val autoRefresh: StateFlow<Boolean> = repository.autoPlayFlow.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), true)

    private val mutableIsFavorite = MutableStateFlow(false)
    val isFavorite: StateFlow<Boolean> = mutableIsFavorite.asStateFlow()

    private val mutableFilterText = MutableStateFlow("")
    val filterTextState: StateFlow<String> = mutableFilterText.asStateFlow()

    private val mutableSelectedItem = MutableStateFlow<Any?>(null)
    val selectedItemState: StateFlow<Any?> = mutableSelectedItem.asStateFlow()

    /**
     * Launched once, in viewModelScope, so it is cancelled together with the view model.
     */
    init { viewModelScope.launch { GestureState(this@IptvViewModel, null, 18).invoke() } }

    /**
     * Writes through PageLoadLambda index 4, which setSourceType also uses, so the value stored
     * here is what syncPlaylist reads as the type.
     */
    fun submitM3uUrl(s: String) { viewModelScope.launch { PageLoadLambda(this@IptvViewModel, s, null, 4).invoke() } }

    // The IPTV settings' fields, each stored as it is typed (PageLoadLambda's other indices).
    fun setSourceType(type: String) = submitM3uUrl(type)
    fun setM3uUrl(url: String) = store(0, url)
    fun setEpgUrl(url: String) = store(3, url)
    fun setHost(host: String) = store(5, host)
    fun setUsername(username: String) = store(6, username)
    fun setPort(port: String) = store(7, port)
    fun setPassword(password: String) = store(8, password)
    /**
     * Goes through BackgroundTaskLambda kind 0, which edits the data store with the flag, and
     * builtinEpgEnabled reads the result back.
     */
    fun setBuiltinEpgEnabled(enabled: Boolean) {
        viewModelScope.launch { BackgroundTaskLambda(this@IptvViewModel, enabled, 0).invoke() }
    }

    /**
     * The index picks the stored field: 0 M3U address, 3 guide address, 5 host, 6 username, 7
     * port, 8 password. Each call launches its own coroutine.
     */
    private fun store(index: Int, value: String) { viewModelScope.launch { PageLoadLambda(this@IptvViewModel, value, null, index).invoke() } }

    val m3uAddress: StateFlow<String> = repository.iptvM3uUrlFlow.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), "")
    val epgAddress: StateFlow<String> = repository.iptvEpgUrlFlow.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), "")
    val host: StateFlow<String> = repository.xtreamHostFlow.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), "")
    val username: StateFlow<String> = repository.xtreamUsernameFlow.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), "")
    val port: StateFlow<String> = repository.xtreamPortFlow.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), "")
    val password: StateFlow<String> = repository.xtreamPasswordFlow.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), "")
    /**
     * Reads true until the store emits, so the built-in guide looks enabled before the stored
     * value arrives.
     */
    val builtinEpgEnabled: StateFlow<Boolean> = repository.builtinEpgFlow.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), true)
    val ntvApiKey: StateFlow<String> = repository.ntvApiKeyFlow.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), "")
    /**
     * Stored directly through the repository, without a PageLoadLambda index.
     */
    fun setNtvApiKey(key: String) { viewModelScope.launch { repository.setNtvApiKey(key) } }

    private val mutableSyncStatus = MutableStateFlow("")
    val syncStatus: StateFlow<String> = mutableSyncStatus.asStateFlow()

    /** The guide fetch's view of the source (SourceSelectAction): its playlist address and whether a sync runs. */
    class UiState(val playlistUrl: String, val epgBusy: Boolean)
    /**
     * Built fresh on every read from the flows' current values. Before any subscriber starts them,
     * these are the initial "" and false.
     */
    val uiState: UiState get() = UiState(m3uAddress.value, isLoading.value)

    /** A status line for the settings (shown as the sync status). */
    fun updateMessage(message: String) { mutableSyncStatus.value = message }

    /**
     * The chosen source's playlist joins PlaylistManager's under the source type's name and every
     * playlist is regenerated (as the app's start does); its channel count and the time are kept.
     * An M3U source's guide address is fetched afresh (EpgRepository), for the live-TV screen.
     */
    fun syncPlaylist() {
        viewModelScope.launch {
            // Only the exact types "m3u" and "local" name stored addresses. Any other type, the
            // default included, builds the Xtream address.
            val type = repository.m3uUrlFlow.first()
            val url = when (type) {
                "m3u" -> repository.iptvM3uUrlFlow.first()
                "local" -> repository.playlistNameFlow.first()
                else -> xtreamPlaylist()
            }
            // A blank address stops the sync before the syncing flag is set, so the store never
            // shows a sync for it.
            if (url.isBlank()) {
                mutableErrorMessage.value = "No playlist address"
                return@launch
            }
            mutableErrorMessage.value = ""
            // The flag goes up before any playlist work, and the finally block lowers it whether
            // the sync finishes or throws.
            repository.store.edit { it[ConfigHolder.IPTV_SYNCING_KEY] = true }
            try {
                iptvRepository.addPlaylist(type, url)
                // Regeneration runs in a supervisorScope, so a failing child it launches does not
                // cancel its siblings. The scope still waits for all of them before the count is
                // read.
                supervisorScope(PlaylistRegenerator(iptvRepository, null))
                // A type with no entry in channelCounts counts as 0 channels.
                val count = iptvRepository.channelCounts[type] ?: 0
                // The guide is forced to reload only for M3U sources with a non-blank guide
                // address.
                if (type == "m3u") repository.iptvEpgUrlFlow.first().takeIf { it.isNotBlank() }?.let { epgRepository.load(it, force = true) }
                // Count and time are written in one edit, so readers see them change together.
                repository.store.edit {
                    it[ConfigHolder.IPTV_CHANNEL_COUNT_KEY] = count
                    it[ConfigHolder.IPTV_LAST_SYNC_KEY] = System.currentTimeMillis()
                }
                mutableSyncStatus.value = "$count channels"
            } catch (e: Exception) {
                // An exception without a message leaves the error text empty.
                mutableErrorMessage.value = e.message.orEmpty()
            } finally {
                repository.store.edit { it[ConfigHolder.IPTV_SYNCING_KEY] = false }
            }
        }
    }

    /** The Xtream portal's M3U address from its host, port and sign-in; none without a host. */
    private suspend fun xtreamPlaylist(): String {
        val host = repository.xtreamHostFlow.first().trimEnd('/')
        if (host.isBlank()) return ""
        val port = repository.xtreamPortFlow.first()
        val base = if (port.isBlank()) host else "$host:$port"
        // Sign-in values are URL-encoded as UTF-8 so they cannot break the query. For example, "a
        // b&c" becomes "a+b%26c".
        return "$base/get.php?username=${URLEncoder.encode(repository.xtreamUsernameFlow.first(), "UTF-8")}&password=${URLEncoder.encode(repository.xtreamPasswordFlow.first(), "UTF-8")}&type=m3u_plus&output=ts"
    }

    /** Every provider's channels go, with the playlists and counts. */
    fun clearChannels() {
        // Keys from both maps are joined as a set, so a provider listed in both is removed once.
        // The last sync time is kept.
        viewModelScope.launch {
            (iptvRepository.channelCounts.keys + PlaylistManager.getPlaylists().keys).forEach { iptvRepository.channelDao.remove(it) }
            iptvRepository.clearAll()
            repository.store.edit { it[ConfigHolder.IPTV_CHANNEL_COUNT_KEY] = 0 }
            mutableSyncStatus.value = ""
        }
    }
}
