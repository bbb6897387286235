/*
 * Holds the account state of seven streaming-account services, plus a list-sync state, as
 * StateFlows, and drives their sign-in, refresh and sign-out. On creation it launches one
 * coroutine per service that loads the account if it is already signed in, and one that syncs
 * lists when Trakt or Ixrivo is connected. Code-based sign-ins launch a poller coroutine whose Job
 * is kept, so a new sign-in or a sign-out of that service cancels it. API-key sign-ins check a key
 * by fetching the account and drop it if that fetch fails. Account fetches go through load, which
 * turns a failure into null.
 */
package app.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.flow.ConfigHolder
import com.app.mlounge.data.remote.debrid.AllDebridManager
import com.app.mlounge.data.remote.debrid.OffCloudManager
import com.app.mlounge.data.remote.debrid.PremiumizeManager
import com.app.mlounge.data.remote.debrid.RealDebridManager
import com.app.mlounge.data.remote.debrid.TorBoxManager
import com.app.mlounge.data.remote.trakt.TraktManager
import com.app.mlounge.data.remote.trakt.TraktSyncManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ixrivo.IxrivoDeviceCodeRequest
import ixrivo.IxrivoManager
import ixrivo.IxrivoSyncManager

class StreamSourceViewModel(
    private val mediaRepository: ConfigHolder,
    private val premiumizeManager: PremiumizeManager,
    private val torBoxManager: TorBoxManager,
    val allDebridManager: AllDebridManager,
    val realDebridManager: RealDebridManager,
    private val offCloudManager: OffCloudManager,
    val traktManager: TraktManager,
    val traktSyncManager: TraktSyncManager,
    val settingsStore: IxrivoManager,
    val cacheStore: IxrivoSyncManager
) : ViewModel() {
    /**
     * Each service has a private MutableStateFlow and a read-only view of it. The four services
     * with a sign-in poller also expose their mutable flow further down.
     */
    private val _premiumize = MutableStateFlow(PremiumizeState())
    val premiumizeState = _premiumize.asStateFlow()
    private val _torBox = MutableStateFlow(TorBoxState())
    val torBoxState = _torBox.asStateFlow()
    private val _allDebrid = MutableStateFlow(AllDebridState())
    val allDebrid = _allDebrid.asStateFlow()
    private val _realDebrid = MutableStateFlow(RealDebridState())
    val realDebrid = _realDebrid.asStateFlow()
    /**
     * The flow's type is taken from ErrorState, so the OffcloudSettingsState values stored later
     * must be of that type, and readers of offcloudState see them as ErrorState.
     */
    private val _offcloud = MutableStateFlow(ErrorState())
    val offcloudState = _offcloud.asStateFlow()
    private val _sync = MutableStateFlow(ObjectFlowContinuation())
    val syncState = _sync.asStateFlow()
    private val _trakt = MutableStateFlow(TraktState())
    val trakt = _trakt.asStateFlow()
    private val _ixrivo = MutableStateFlow(IxrivoUiState())
    val ixrivo = _ixrivo.asStateFlow()
    private var sourceJob: Job? = null;
    private var resolveJob: Job? = null;
    private var loadJob: Job? = null;
    private var seasonJob: Job? = null
    // The accounts panel's names for the service states and their sign-in jobs.
    val allDebridState get() = _allDebrid
    val realDebridState get() = _realDebrid
    val traktState get() = _trakt
    val ixrivoState get() = _ixrivo
    /**
     * Each Job is set when that service's poller is launched and cancelled at the start of its
     * next sign-in or at sign-out, so a repeated sign-in doesn't leave the first poller running.
     */
    var traktJob: Job? = null
    var ixrivoJob: Job? = null
    var realDebridJob: Job? = null
    var allDebridJob: Job? = null

    /**
     * The eight coroutines run independently in viewModelScope, so the accounts load in no fixed
     * order. Index 6 takes collectState's else branch, which is Ixrivo.
     */
    init {
        viewModelScope.launch { collectState(0) }
        viewModelScope.launch { collectState(1) }
        viewModelScope.launch { collectState(2) }
        viewModelScope.launch { collectState(3) }
        viewModelScope.launch { collectState(4) }
        viewModelScope.launch { collectSyncState(0) }
        viewModelScope.launch { collectState(5) }
        viewModelScope.launch { collectState(6) }
    }

    /**
     * Clearing the ViewModel cancels viewModelScope, which also stops the start-up coroutines and
     * any running poller. traktSyncManager.release is called here.
     */
    override fun onCleared() {
        loadJob?.cancel()
        traktSyncManager.release()
    }

    /** Loads service [index]'s account at start when it is signed in. */
    private suspend fun collectState(index: Int) {
        when (index) {
            // The positional true is the state's first field. A failed fetch still stores it, with
            // userInfo null, whereas saveApiKey signs out when its fetch returns null.
            0 -> if (premiumizeManager.isLoggedIn()) _premiumize.value = PremiumizeState(true, userInfo = load { premiumizeManager.fetchUserInfo() })
            1 -> if (torBoxManager.isLoggedIn()) _torBox.value = TorBoxState(true, userInfo = load { torBoxManager.fetchUserInfo() })
            // These services reuse the refresh functions that also run after a sign-in.
            2 -> if (allDebridManager.isLoggedIn()) refreshAllDebrid()
            3 -> if (realDebridManager.isLoggedIn()) refreshRealDebrid()
            4 -> if (offCloudManager.isLoggedIn()) _offcloud.value = OffcloudSettingsState(true, accountInfo = load { offCloudManager.fetchAccountInfo() })
            5 -> if (traktManager.isConnected()) refreshTrakt()
            else -> if (settingsStore.isLoggedIn()) refreshIxrivo()
        }
    }

    /** Pulls the signed-in services' lists at start. */
    private suspend fun collectSyncState(index: Int) {
        // With neither service connected, _sync keeps its initial value.
        if (!traktManager.isConnected() && !settingsStore.isLoggedIn()) return
        // Trakt syncs before Ixrivo, one after the other, while isSyncing is shown.
        _sync.value = ObjectFlowContinuation(isSyncing = true)
        if (traktManager.isConnected()) traktSyncManager.sync(true, true)
        if (settingsStore.isLoggedIn()) cacheStore.ensureSyncRunning()
        // The new state passes only lastSyncedAt, so isSyncing takes its constructor default.
        _sync.value = ObjectFlowContinuation(lastSyncedAt = System.currentTimeMillis())
    }

    /**
     * Returns null on any Exception, so a null result can't tell a failure from a block that
     * returned null. Cancellation is rethrown so cancelling a job or the scope still stops the
     * caller.
     */
    private suspend fun <T> load(block: suspend () -> T): T? = try { block() } catch (e: Exception) {
        if (e is kotlinx.coroutines.CancellationException) throw e
        null
    }

    suspend fun startTraktLogin() {
        traktJob?.cancel()
        traktState.value = TraktState(isLoading = true)
        // On failure, run sets the error state and yields Unit, and the function returns without
        // launching a poller.
        val code = load { traktManager.requestDeviceCode() }
            ?: return run { traktState.value = TraktState(error = "Could not reach Trakt. Please try again.") }
        traktState.value = TraktState(authResponse = code, isPolling = true)
        // The poller is launched in viewModelScope, not the caller's coroutine, so it keeps
        // running after startTraktLogin returns. It gets the code's interval and device code and
        // this view model.
        traktJob = viewModelScope.launch { TraktAuthPollingLambda(code.interval, code.deviceCode, this@StreamSourceViewModel).run() }
    }

    suspend fun refreshTrakt() {
        // The first write keeps the earlier fields and marks loading. The second replaces the
        // whole state, clearing any earlier error or authResponse. A failed fetch leaves
        // isLoggedIn true with userSettings null.
        traktState.value = traktState.value.copy(isLoggedIn = true, isLoading = true)
        traktState.value = TraktState(isLoggedIn = true, userSettings = load { traktManager.getUserSettings() })
    }

    /**
     * The poller is cancelled before the manager signs out, and the state then returns to its
     * defaults.
     */
    suspend fun logoutTrakt() {
        traktJob?.cancel()
        traktManager.logout()
        traktState.value = TraktState()
    }

    suspend fun startIxrivoLogin() {
        ixrivoJob?.cancel()
        ixrivoState.value = IxrivoUiState(isLoading = true)
        // takeIf treats a response without a deviceCode like a failed request, which is what lets
        // deviceCode!! below hold.
        val code = load { settingsStore.requestDeviceCode() }?.takeIf { it.deviceCode != null }
            ?: return run { ixrivoState.value = IxrivoUiState(error = "Could not reach Ixrivo. Please try again.") }
        ixrivoState.value = IxrivoUiState(authResponse = code, isPolling = true)
        ixrivoJob = viewModelScope.launch {
            // A null interval falls back to 5. The client id is read from a newly built
            // IxrivoDeviceCodeRequest.
            AuthPoller(code.interval ?: 5, this@StreamSourceViewModel, code.deviceCode!!, IxrivoDeviceCodeRequest().clientId).run()
        }
    }

    suspend fun refreshIxrivo() {
        ixrivoState.value = ixrivoState.value.copy(isLoggedIn = true, isLoading = true)
        ixrivoState.value = IxrivoUiState(isLoggedIn = true, userSettings = load { settingsStore.getUserSettings() })
    }

    suspend fun logoutIxrivo() {
        ixrivoJob?.cancel()
        settingsStore.logout()
        ixrivoState.value = IxrivoUiState()
    }

    suspend fun startRealDebridLogin() {
        realDebridJob?.cancel()
        realDebridState.value = RealDebridState(isLoading = true)
        val code = load { realDebridManager.requestDeviceCode() }
            ?: return run { realDebridState.value = RealDebridState(error = "Could not reach Real-Debrid. Please try again.") }
        realDebridState.value = RealDebridState(deviceCodeResponse = code, isPolling = true)
        realDebridJob = viewModelScope.launch { RealDebridAuthPoller(code.interval, code.deviceCode, this@StreamSourceViewModel).poll() }
    }

    suspend fun refreshRealDebrid() {
        realDebridState.value = realDebridState.value.copy(isLoggedIn = true, isLoading = true)
        realDebridState.value = RealDebridState(isLoggedIn = true, userInfo = load { realDebridManager.fetchUserInfo() })
    }

    suspend fun logoutRealDebrid() {
        realDebridJob?.cancel()
        realDebridManager.logout()
        realDebridState.value = RealDebridState()
    }

    /** A private API token typed in signs in as [saveApiKey] does: blank signs out, refused is dropped with an error. */
    suspend fun saveRealDebridApiKey(key: String) {
        realDebridManager.saveApiKey(key)
        // A blank key leaves the manager signed out, so the state is reset and no fetch is made.
        if (!realDebridManager.isLoggedIn()) return run { realDebridState.value = RealDebridState() }
        refreshRealDebrid()
        // refreshRealDebrid turns any fetch failure into a null userInfo, so a refused key, or an
        // unreachable service, signs out again and shows INVALID_KEY.
        if (realDebridState.value.userInfo == null) { realDebridManager.logout(); realDebridState.value = RealDebridState(error = INVALID_KEY) }
    }

    suspend fun startAllDebridLogin() {
        allDebridJob?.cancel()
        allDebridState.value = AllDebridState(isLoading = true)
        val pin = load { allDebridManager.requestPin() }
            ?: return run { allDebridState.value = AllDebridState(error = "Could not reach AllDebrid. Please try again.") }
        allDebridState.value = AllDebridState(pinData = pin, isPolling = true)
        allDebridJob = viewModelScope.launch { AllDebridAuthPoller(this@StreamSourceViewModel, pin.pin, pin.check).poll() }
    }

    suspend fun refreshAllDebrid() {
        allDebridState.value = allDebridState.value.copy(isLoggedIn = true, isLoading = true)
        allDebridState.value = AllDebridState(isLoggedIn = true, userInfo = load { allDebridManager.fetchUserInfo() })
    }

    suspend fun logoutAllDebrid() {
        allDebridJob?.cancel()
        allDebridManager.logout()
        allDebridState.value = AllDebridState()
    }

    /** An API key typed in signs in as [saveApiKey] does; the PIN sign-in ends in [refreshAllDebrid]. */
    suspend fun saveAllDebridApiKey(key: String) {
        allDebridManager.saveApiKey(key)
        // This follows the same steps as saveRealDebridApiKey: a blank key resets the state, and a
        // null userInfo after the refresh signs out with INVALID_KEY.
        if (!allDebridManager.isLoggedIn()) return run { allDebridState.value = AllDebridState() }
        refreshAllDebrid()
        if (allDebridState.value.userInfo == null) { allDebridManager.logout(); allDebridState.value = AllDebridState(error = INVALID_KEY) }
    }

    /**
     * Signs in to the API-key service [service] (Premiumize, TorBox, Offcloud) with [key] and loads
     * its account; a key the service refuses is dropped again with an error. A blank key signs out
     * (the managers count a blank key as none).
     */
    suspend fun saveApiKey(service: String, key: String) {
        // The names must match exactly. Any other string, such as "premiumize" in lower case, goes
        // to the Offcloud branch.
        when (service) {
            "Premiumize" -> {
                premiumizeManager.saveApiKey(key)
                if (!premiumizeManager.isLoggedIn()) return run { _premiumize.value = PremiumizeState() }
                // While the key is being checked, the state shows loading but not yet signed in.
                _premiumize.value = PremiumizeState(isLoading = true)
                // A failed fetch makes the manager sign out again, so the rejected key doesn't
                // remain saved.
                val info = load { premiumizeManager.fetchUserInfo() } ?: return run { premiumizeManager.logout(); _premiumize.value = PremiumizeState(error = INVALID_KEY) }
                _premiumize.value = PremiumizeState(true, userInfo = info)
            }
            "TorBox" -> {
                torBoxManager.saveApiKey(key)
                if (!torBoxManager.isLoggedIn()) return run { _torBox.value = TorBoxState() }
                _torBox.value = TorBoxState(isLoading = true)
                val info = load { torBoxManager.fetchUserInfo() } ?: return run { torBoxManager.logout(); _torBox.value = TorBoxState(error = INVALID_KEY) }
                _torBox.value = TorBoxState(true, userInfo = info)
            }
            else -> {
                offCloudManager.saveApiKey(key)
                if (!offCloudManager.isLoggedIn()) return run { _offcloud.value = OffcloudSettingsState() }
                _offcloud.value = OffcloudSettingsState(isLoading = true)
                val info = load { offCloudManager.fetchAccountInfo() } ?: return run { offCloudManager.logout(); _offcloud.value = OffcloudSettingsState(error = INVALID_KEY) }
                _offcloud.value = OffcloudSettingsState(true, accountInfo = info)
            }
        }
    }

    /**
     * SearchQueryHandler's other text: the custom key the stream sources' search reads
     * (ConfigHolder.customKey: with one, MovieSearchCollector and TvResolveLambda ask the providers
     * that need it too); a blank key drops it. Inferred: the one setting of this model's store that
     * is read and that no file writes.
     */
    suspend fun search(key: String) = mediaRepository.setCustomKey(key)

    private companion object {
        // The single message shown by every API-key path when its account fetch fails.
        const val INVALID_KEY = "The service refused this API key."
    }
}
