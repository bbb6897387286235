package app.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.flow.ConfigHolder
import app.tasks.GestureState
import com.app.mlounge.data.iptv.PlaylistSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class IptvViewModel(val repository: ConfigHolder, val iptvRepository: PlaylistSource) : ViewModel() {

    /**
     * WhileSubscribed(5000) keeps the upstream alive for 5 s after the last subscriber leaves, so
     * a configuration change doesn't restart collection. "m3u" shows until the first value
     * arrives.
     */
    val m3uUrl: StateFlow<String> = repository.m3uUrlFlow.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), "m3u")

    /**
     * Starts empty and is separate from the stored m3uUrl above.
     */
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
     * Fed from playlistNameFlow.
     */
    val userAgent: StateFlow<String> = repository.playlistNameFlow.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), "")
    val epgUrl: StateFlow<String?> = repository.epgUrlFlow.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), "")
    /**
     * Reads true until autoPlayFlow first emits.
     */
    val autoRefresh: StateFlow<Boolean> = repository.autoPlayFlow.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), true)

    private val mutableIsFavorite = MutableStateFlow(false)
    val isFavorite: StateFlow<Boolean> = mutableIsFavorite.asStateFlow()

    private val mutableFilterText = MutableStateFlow("")
    val filterTextState: StateFlow<String> = mutableFilterText.asStateFlow()

    private val mutableSelectedItem = MutableStateFlow<Any?>(null)
    val selectedItemState: StateFlow<Any?> = mutableSelectedItem.asStateFlow()

    /**
     * Runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
     */
    init { viewModelScope.launch { GestureState(this@IptvViewModel, null, 18).invoke() } }

    /**
     * Each call launches a new job without cancelling earlier ones, so rapid submissions can
     * overlap.
     */
    fun submitM3uUrl(s: String) { viewModelScope.launch { PageLoadLambda(this@IptvViewModel, s, null, 4).invoke() } }
}
