/*
 * Holds the state for user library screens. On creation it starts a sync guarded by syncingState
 * and launches a StartupLambda. Repository and filter flows are exposed as StateFlows whose
 * upstream stays active for 5000 ms after the last subscriber leaves. Per-profile movie, TV and
 * progress flows restart on each distinct active profile and are combined with the sort mode into
 * continueWatchingFlow.
 */
package app.state

import app.flow.DispatchFlow
import app.lazylist.StateLoadingCoroutine
import app.catalog.MergeCatalogLambda
import app.remote.MetadataMapper
import app.widget.CounterState
import app.data.db.CacheStore
import app.data.db.FavouriteQueries
import app.data.db.PlaylistSource
import app.catalog.ProfileManager
import app.storage.entity.WatchlistItem
import com.app.mlounge.data.remote.trakt.TraktManager
import com.app.mlounge.data.remote.trakt.TraktSyncManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ixrivo.IxrivoManager
import ixrivo.IxrivoSyncManager
import app.remote.WatchlistRepository
import app.remote.SourceFlows
import app.remote.FilterFlows

/**
 * ViewModel that runs the Trakt and Ixrivo synchronization on start and exposes
 * combined flows for the UI.
 *
 * @param traktManager Manager for Trakt.
 * @param traktSyncManager Manager for executing Trakt synchronization.
 * @param syncRepository Manager for executing Ixrivo synchronization.
 */
class TraktViewModel(
    val watchlistRepository: WatchlistRepository,
    val historyRepository: CacheStore,
    val ratingRepository: FavouriteQueries,
    val episodeRepository: PlaylistSource,
    val settingsRepository: ProfileManager,
    sourceFlows: SourceFlows,
    val mediaRepository: MetadataMapper,
    filterFlows: FilterFlows,
    val traktManager: TraktManager,
    val authRepository: IxrivoManager,
    val traktSyncManager: TraktSyncManager,
    val syncRepository: IxrivoSyncManager
) : ViewModel() {

    /**
     * SyncLambda's fallback branch holds this true for the whole task, and startSyncIfIdle reads
     * it to avoid launching a second sync.
     */
    val syncingState = MutableStateFlow(false)
    val isSyncing = syncingState.asStateFlow()

    /**
     * Each collection runs StateLoadingCoroutine against this flow's collector; the state reads
     * false until it emits.
     */
    val watchlistState = flow<Boolean> { StateLoadingCoroutine(this@TraktViewModel).invoke(this) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    val playbackState = sourceFlows.sourceMap
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyMap())

    val hiddenState = filterFlows.hiddenIds
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptySet())
    
    val collectionState = filterFlows.collectionIds
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptySet())

    val ratingsState = filterFlows.ratings
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyMap())

    val filterState = MutableStateFlow<Map<String, Any?>>(emptyMap())
    val filterFlow = filterState.asStateFlow()

    @JvmField val watchlistSort = CounterState(0)
    val historySort = CounterState(0)
    val ratingSort = CounterState(0)

    /**
     * Starts a synchronization when the ViewModel is created.
     */
    init {
        // Property initializers and init blocks run in declaration order, so the fields declared
        // below this block are still unset while it runs.
        startSyncIfIdle()
        viewModelScope.launch(block = StartupLambda(this, null, 0))
    }

    // Active profile without repeated values; drives the three source flows below.
    val distinctProfileFlowLocal = DispatchFlow(settingsRepository.activeProfileFlow, 12).distinctUntilChanged()

    /**
     * transformLatest cancels the previous profile's block when a new profile arrives, so each
     * flow emits only for the latest profile; the case index is the only difference between these
     * three flows.
     */
    val movieFlow = distinctProfileFlowLocal.transformLatest { FlowEmitLambda(0, this@TraktViewModel).invoke(this, it) }
    val tvFlow = distinctProfileFlowLocal.transformLatest { FlowEmitLambda(1, this@TraktViewModel).invoke(this, it) }
    val progressFlow = distinctProfileFlowLocal.transformLatest { FlowEmitLambda(2, this@TraktViewModel).invoke(this, it) }

    /**
     * Starts at ADDED_DESC; each new value re-runs the combine below with the latest values of the
     * other flows.
     */
    val sortModeFlow = MutableStateFlow(ShareMode.ADDED_DESC)
    val sortMode = sortModeFlow.asStateFlow()

    /**
     * combine emits only after all five inputs have emitted once, so the empty list stays until
     * the movie, TV, progress and profile flows have each produced a value; MergeCatalogLambda
     * builds the list from them.
     */
    val continueWatchingFlow = combine(
        movieFlow,
        tvFlow,
        progressFlow,
        sortModeFlow,
        distinctProfileFlowLocal,
        MergeCatalogLambda(null, 1)
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList<WatchlistItem>())

    /**
     * Triggers synchronization of user data if not already syncing.
     */
    fun startSyncIfIdle() {
        // Returns without launching while a sync is marked as running.
        if (syncingState.value) return
        viewModelScope.launch {
            // Index 2 takes SyncLambda's fallback branch, which raises and lowers syncingState
            // around the task.
            SyncLambda(2, this@TraktViewModel).run(this)
        }
    }
}
