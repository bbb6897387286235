/*
 * Holds the state of an anime browse screen, where each value is a mutable flow paired with a
 * read-only view. The init block launches two NavPosition coroutines around an initial reload.
 * reload cancels the previous load and resets page, list and error before starting ViewModelTask
 * kind 19. loadNextPage starts kind 21 with the current category and type, but only when not
 * refreshing and more pages remain. loadDetail fetches detail and then episodes, one after the
 * other.
 */
package app.state

import app.jobs.ViewModelTask
import app.jobs.ViewModelTaskCoroutine
import app.remote.AnimeFetchLambda
import app.remote.AnimeSearchHost
import app.remote.FavoritesSource
import app.remote.GenreFilterSource
import app.remote.WatchlistRepository
import b1.m1_2
import com.app.mlounge.data.remote.model.HiAnimeDetailData
import com.app.mlounge.data.remote.model.HiAnimeDetailResponse
import com.app.mlounge.data.remote.model.HiAnimeEpisodesResponse
import com.app.mlounge.data.remote.model.HiAnimeEpisode as HiAnimeEpisodeItem
import com.app.mlounge.data.remote.model.HiAnimeItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

@Suppress("UNCHECKED_CAST")
class BrowseViewModel(
    val repository: AnimeSearchHost,
    val catalogSource: WatchlistRepository,
    sourceState: GenreFilterSource,
    favoritesSource: FavoritesSource,
) : ViewModel() {
    /**
     * WhileSubscribed(5_000) keeps collecting for five seconds after the last subscriber leaves.
     * The map stays empty until the source first emits.
     */
    val genreFilters: StateFlow<Map<String, Boolean>> = sourceState.filters.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyMap())
    val favorites: StateFlow<Set<String>> = favoritesSource.favoriteIds.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptySet())
    val mutableItems                = kotlinx.coroutines.flow.MutableStateFlow<List<HiAnimeItem>>(emptyList())
    val items: StateFlow<List<HiAnimeItem>>            = mutableItems.asStateFlow()
    val mutableEpisodes        = kotlinx.coroutines.flow.MutableStateFlow<List<HiAnimeEpisodeItem>>(emptyList())
    val episodes: StateFlow<List<HiAnimeEpisodeItem>>          = mutableEpisodes.asStateFlow()
    val mutableLoading           = kotlinx.coroutines.flow.MutableStateFlow(false)
    val loading: StateFlow<Boolean>              = mutableLoading.asStateFlow()
    val mutableRefreshing         = kotlinx.coroutines.flow.MutableStateFlow(false)
    val refreshing: StateFlow<Boolean>            = mutableRefreshing.asStateFlow()
    val mutableError               = kotlinx.coroutines.flow.MutableStateFlow<String?>(null)
    val error: StateFlow<String?>                = mutableError.asStateFlow()
    /**
     * "Action" and "tv" are the starting category and type; loadNextPage reads them when it is
     * called.
     */
    val mutableCategory            = kotlinx.coroutines.flow.MutableStateFlow("Action")
    val category: StateFlow<String>                = mutableCategory.asStateFlow()
    val mutableType                = kotlinx.coroutines.flow.MutableStateFlow("tv")
    val type: StateFlow<String>                    = mutableType.asStateFlow()
    val mutableSelected            = kotlinx.coroutines.flow.MutableStateFlow<HiAnimeDetailData?>(null)
    val selected: StateFlow<HiAnimeDetailData?>       = mutableSelected.asStateFlow()
    val mutableFlag           = kotlinx.coroutines.flow.MutableStateFlow(false)
    val flag: StateFlow<Boolean>               = mutableFlag.asStateFlow()
    val mutableRecent              = kotlinx.coroutines.flow.MutableStateFlow<List<WatchHistoryItem>>(emptyList())
    val recent: StateFlow<List<WatchHistoryItem>>              = mutableRecent.asStateFlow()
    val mutableFavorites              = kotlinx.coroutines.flow.MutableStateFlow<List<FavoriteItem>>(emptyList())
    val favoritesList: StateFlow<List<FavoriteItem>>             = mutableFavorites.asStateFlow()
    val mutableBusy                = kotlinx.coroutines.flow.MutableStateFlow(false)
    val busy: StateFlow<Boolean>                 = mutableBusy.asStateFlow()
    /**
     * Holds the job that reload starts, so the next reload can cancel it.
     */
    var loadJob: kotlinx.coroutines.Job? = null
    @JvmField val loadGate     = m1_2(0)
    val refreshGate  = m1_2(0)
    val resumeGate   = m1_2(0)
    /**
     * Pages count from 1, and reload resets to 1. canLoadMore false makes loadNextPage do nothing.
     */
    var page         = 1
    var canLoadMore  = true

    init {
        // NavPosition kind 1 is launched before the first reload and kind 0 after it.
        viewModelScope.launch(block = NavPosition(this, null, 1) as suspend CoroutineScope.() -> Unit)
        reload()
        viewModelScope.launch(block = NavPosition(this, null, 0) as suspend CoroutineScope.() -> Unit)
    }

    fun openDetail(item: HiAnimeDetailData, type: String?) {
        // Passes the item, this view model and the type to ViewModelTaskCoroutine kind 8.
        viewModelScope.launch(block = ViewModelTaskCoroutine(item, this, type, 8) as suspend CoroutineScope.() -> Unit)
    }

    fun reload() {
        // Cancelling first leaves only one reload job active, so the cleared list and page 1 start
        // clean.
        loadJob?.cancel()
        page = 1
        mutableItems.value = emptyList()
        mutableError.value = null
        loadJob = viewModelScope.launch(block = ViewModelTask(this, null, 19) as suspend CoroutineScope.() -> Unit)
    }

    fun loadNextPage() {
        // Calls made while a refresh runs, or after the last page, are ignored.
        if (mutableRefreshing.value || !canLoadMore) return
        val cat = mutableCategory.value
        val t   = mutableType.value
        // Category and type are read before launching, so the task receives the values current at
        // call time.
        viewModelScope.launch(block = ViewModelTask(this, cat, t, null, 21) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * The detail screen's title [animeId] (AnimeFetchLambda kinds 0 and 2): its detail into
     * [selected], then its episodes into [episodes]. A failed answer leaves its message in [error]
     * and what was shown before in place.
     */
    fun loadDetail(animeId: String) {
        viewModelScope.launch {
            // Loading stays true across both requests and is cleared in finally.
            mutableLoading.value = true
            mutableError.value = null
            try {
                // A response with no data or no anime sets selected to null.
                mutableSelected.value = (AnimeFetchLambda(0, repository, animeId).invoke() as HiAnimeDetailResponse).data?.anime
                // Episodes are requested only after the detail call returns; a null list becomes
                // empty. If the detail call throws, the earlier episodes stay.
                mutableEpisodes.value = (AnimeFetchLambda(2, repository, animeId).invoke() as HiAnimeEpisodesResponse).data?.episodes.orEmpty()
            } catch (e: retrofit2.HttpException) {
                // HttpException uses its status message(), while IOException uses its plain
                // message, which may be null.
                mutableError.value = e.message()
            } catch (e: java.io.IOException) {
                mutableError.value = e.message
            } finally {
                mutableLoading.value = false
            }
        }
    }

    // The names ActionReference calls: the list's end loads the next page, retry reloads.
    fun loadMore() = loadNextPage()

    fun loadAnime() = reload()
}
