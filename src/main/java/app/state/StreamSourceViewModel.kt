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
import ixrivo.IxrivoManager
import ixrivo.IxrivoSyncManager

class StreamSourceViewModel(
    private val mediaRepository: ConfigHolder,
    private val premiumizeManager: PremiumizeManager,
    private val torBoxManager: TorBoxManager,
    private val allDebridManager: AllDebridManager,
    private val realDebridManager: RealDebridManager,
    private val offCloudManager: OffCloudManager,
    private val traktManager: TraktManager,
    private val traktSyncManager: TraktSyncManager,
    private val settingsStore: IxrivoManager,
    private val cacheStore: IxrivoSyncManager
) : ViewModel() {
    /**
     * Each state is written only through the private MutableStateFlow and exposed read-only via
     * asStateFlow.
     */
    private val _sources = MutableStateFlow(PremiumizeState())
    val sources = _sources.asStateFlow()
    private val _seasons = MutableStateFlow(TorBoxState())
    val seasons = _seasons.asStateFlow()
    private val _episodes = MutableStateFlow(AllDebridState())
    val episodes = _episodes.asStateFlow()
    private val _playback = MutableStateFlow(RealDebridState())
    val playback = _playback.asStateFlow()
    private val _error = MutableStateFlow(ErrorState())
    val error = _error.asStateFlow()
    private val _progress = MutableStateFlow(ObjectFlowContinuation())
    val progress = _progress.asStateFlow()
    private val _selection = MutableStateFlow(TraktState())
    val selection = _selection.asStateFlow()
    private val _loading = MutableStateFlow(IxrivoUiState())
    val loading = _loading.asStateFlow()
    private var sourceJob: Job? = null;
    private var resolveJob: Job? = null;
    private var loadJob: Job? = null;
    private var seasonJob: Job? = null

    /**
     * Each collector runs in viewModelScope, so all eight stop when this ViewModel is cleared;
     * none holds its own Job handle.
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
     * viewModelScope is cancelled by the framework at clear time; traktSyncManager is released
     * here alongside that.
     */
    override fun onCleared() {
        loadJob?.cancel()
        traktSyncManager.release()
    }
}
