/*
 * Holds the state of a paged TV show list and its filters. Store flows are shared into
 * viewModelScope, and each mutable flow has a read-only twin that collectors use. The handlers and
 * the jobs launched here write to those mutable flows. List loads run as DetailJob instances kept
 * in loadJob: a genre or year change cancels the running load and reloads page one, and
 * loadNextPage moves on only while currentPage is below totalPages. The TV genre list is fetched
 * once at start-up.
 */
package app.state

import app.jobs.BackgroundJob
import app.flow.ConfigHolder
import app.flow.DispatchFlow
import app.remote.AnimeSearchHost
import app.remote.GenreStore
import app.remote.MetadataMapper
import app.remote.SelectSeasonJob
import app.remote.SetStore
import app.remote.WatchlistRepository
import app.runtime.CounterState
import app.ui.detail.DetailJob
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.mlounge.data.remote.api.TmdbTvDetailResponse
import com.app.mlounge.data.remote.model.TmdbCastMember
import com.app.mlounge.data.remote.model.TmdbGenre
import com.app.mlounge.data.remote.model.TmdbSeason
import com.app.mlounge.data.remote.model.TmdbTvShow
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class DiscoverViewModel(
    @JvmField val repository: MetadataMapper,
    animeSearchHost: AnimeSearchHost,
    val settingsRepository: WatchlistRepository,
    configHolder: ConfigHolder,
    genreStore: GenreStore,
    setStore: SetStore,
) : androidx.lifecycle.v0() {
    /** TMDB's poster base the show header builds its image address from. */
    val imageBaseUrl = "https://image.tmdb.org/t/p/w500"

    /**
     * Each store flow stays shared while it is collected and for five seconds after the last
     * collector leaves, so a short gap does not restart it. Until the first value arrives,
     * collectors see the empty default.
     */
    val genreMap = (genreStore.genres).stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        emptyMap(),
    )
    val watchlistIds = (setStore.watchlistIds).stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        emptySet(),
    )
    val seenIds = (setStore.seenIds).stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        emptySet(),
    )
    val ratingsById = (setStore.ratings).stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        emptyMap(),
    )

    val genreMapState = MutableStateFlow(emptyMap<Int, Int>())
    val genreMapStateFlow = genreMapState.asStateFlow()

    val pageCounter = CounterState(0)
    val loadCounter = CounterState(0)
    val retryCounter = CounterState(0)

    val items = MutableStateFlow<List<TmdbTvShow>>(emptyList())
    val itemsState = items.asStateFlow()
    val seasons = MutableStateFlow<List<TmdbSeason>>(emptyList())
    val seasonsState = seasons.asStateFlow()
    val loading = MutableStateFlow(false)
    val loadingState = loading.asStateFlow()
    val refreshing = MutableStateFlow(false)
    val refreshingState = refreshing.asStateFlow()
    val selectedSeason = MutableStateFlow<TmdbSeason?>(null)
    val selectedSeasonState = selectedSeason.asStateFlow()
    val error = MutableStateFlow<String?>(null)
    val errorState = error.asStateFlow()
    val sortOrder = MutableStateFlow("popularity.desc")
    val sortOrderState = sortOrder.asStateFlow()
    val selectedItem = MutableStateFlow<TmdbTvShow?>(null)
    val selectedItemState = selectedItem.asStateFlow()
    val inWatchlist = MutableStateFlow(false)
    val inWatchlistState = inWatchlist.asStateFlow()

    /**
     * Combines the two config flags through StateCombiner. It starts eagerly, so isReady holds a
     * value (false at first) even with no collector, and isWatchlistReady can read it at any time.
     */
    val isReady = combine(configHolder.primaryFlag, configHolder.secondaryFlag, StateCombiner(3, 3, null))
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    val updates = configHolder.updatesFlow
    /**
     * Consecutive equal values from DispatchFlow over the preferences are dropped.
     */
    val pagedItems = DispatchFlow(configHolder.preferencesFlow, 11).distinctUntilChanged()
    val searchQuery = MutableStateFlow<String?>(null)
    val searchQueryState = searchQuery.asStateFlow()
    val isFavorite = MutableStateFlow(false)
    val isFavoriteState = isFavorite.asStateFlow()
    val selectedEpisode = MutableStateFlow<TmdbSeason?>(null)
    val selectedEpisodeState = selectedEpisode.asStateFlow()
    val details = MutableStateFlow<TmdbTvDetailResponse?>(null)
    val detailsState = details.asStateFlow()
    val cast = MutableStateFlow<List<TmdbCastMember>>(emptyList())
    val castState = cast.asStateFlow()
    val isLoadingMore = MutableStateFlow(false)
    val isLoadingMoreState = isLoadingMore.asStateFlow()

    /** The filter row (DetailHeaderContent): TMDB's TV genres, the chosen genre and first-air year, the year menu's state. */
    val genres = MutableStateFlow<List<TmdbGenre>>(emptyList())
    val selectedGenre = MutableStateFlow<TmdbGenre?>(null)
    val selectedYear = MutableStateFlow<Int?>(null)
    val yearMenuExpanded = MutableStateFlow(false)

    /**
     * These two gate loadNextPage. With both at 1, no further page is requested until totalPages
     * is raised above currentPage.
     */
    var currentPage = 1
    var totalPages = 1

    /**
     * The latest list load, kept so that restartLoad can cancel it before a new one starts.
     */
    private var loadJob: Job? = null

    /**
     * Start-up launches BackgroundJob kind 28, the first page load, DetailJob kind 1 and
     * BackgroundJob kind 27, then fetches the TV genres.
     */
    init {
        viewModelScope.launch(block = BackgroundJob(this, null, 28))
        reload()
        viewModelScope.launch(block = DetailJob(this, null, 1))
        viewModelScope.launch(block = BackgroundJob(this, null, 27))
        viewModelScope.launch {
            // Cancellation is rethrown so that clearing the scope still ends this coroutine; any
            // other failure leaves genres empty.
            try {
                genres.value = repository.api.getGenres("tv").genres
            } catch (e: Exception) {
                // Without the list the row offers "all genres" only.
                if (e is java.util.concurrent.CancellationException) throw e
            }
        }
    }

    // The filter row's handlers (EventSource kinds 8 to 11): a genre or year reloads the first page,
    // a sort order reloads through DetailJob kind 1; null is "all genres" / "any year".
    fun selectGenre(genre: TmdbGenre?) {
        selectedGenre.value = genre
        restartLoad()
    }

    fun setSortOrder(order: String) {
        sortOrder.value = order
    }

    /**
     * Closes the year menu as the choice is made, then reloads.
     */
    fun selectYear(year: Int?) {
        selectedYear.value = year
        yearMenuExpanded.value = false
        restartLoad()
    }

    /**
     * reload does nothing while loading is true, so the running load is cancelled and the flag
     * cleared first. Without this, a genre or year change made during a load would be ignored.
     */
    private fun restartLoad() {
        loadJob?.cancel()
        loading.value = false
        reload()
    }

    fun setYearMenuExpanded(open: Boolean) {
        yearMenuExpanded.value = open
    }

    // True only while the item is in the watchlist and the combined state is ready.
    fun isWatchlistReady(): Boolean = inWatchlist.value && isReady.value

    /**
     * Asks the repository for the image address of the path at size w500.
     */
    fun buildImageUrl(path: String): String = repository.imageUrl(path, "w500")

    companion object {
        /** The poster of a show card (ShowKeyMapper, ShowListContent); null without a path. */
        @JvmStatic
        fun buildImageUrl(viewModel: DiscoverViewModel, path: String?): String? = path?.let { viewModel.buildImageUrl(it) }
    }

    fun loadNextPage() {
        // Returns at once while a refresh runs or when no page is left. Example: with currentPage
        // 3 and totalPages 3 nothing is launched, and loadJob keeps its earlier job.
        if (refreshing.value || currentPage >= totalPages) return
        loadJob = viewModelScope.launch(block = DetailJob(this, null, 2))
    }

    /**
     * Skipped while a load is under way. Otherwise it starts again from page 1 and replaces
     * loadJob with DetailJob kind 3.
     */
    fun reload() {
        if (loading.value) return
        currentPage = 1
        loadJob = viewModelScope.launch(block = DetailJob(this, null, 3))
    }

    /**
     * The chosen season goes into selectedEpisode before SelectSeasonJob runs for the given show
     * id.
     */
    fun selectSeason(tvId: Int, season: TmdbSeason) {
        selectedEpisode.value = season
        viewModelScope.launch(block = SelectSeasonJob(this, tvId, season, null))
    }

    // The names ActionReference calls: retry reloads the list, and the list's end loads the next
    // page.
    fun loadTvShows() = reload()

    fun loadMore() = loadNextPage()
}
