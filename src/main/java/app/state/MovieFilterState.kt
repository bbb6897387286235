package app.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.lazylist.StateLoadingCoroutine
import app.remote.MetadataMapper
import app.remote.WatchlistRepository
import app.repository.ProgressRepository
import app.storage.entity.WatchlistItem
import com.app.mlounge.data.remote.api.TmdbMovieDetailResponse
import com.app.mlounge.data.remote.model.TmdbGenre
import com.app.mlounge.data.remote.model.TmdbMovie
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The movies screen: TMDB's discover list filtered by genre, year and the adult flag, paged, with
 * the genres to pick from and the movie whose detail is open.
 */
class MovieFilterState(
    @JvmField val metadataMapper: MetadataMapper,
    /** The profile's saved titles ("movie_550"), which are the movies screen's favourites too. */
    val libraryStore: WatchlistRepository,
    progressRepository: ProgressRepository,
) : androidx.lifecycle.v0() {
    val repository: MetadataMapper get() = metadataMapper

    val items = MutableStateFlow<List<TmdbMovie>>(emptyList())
    val loading = MutableStateFlow(false)
    val mutableGenres = MutableStateFlow<List<TmdbGenre>>(emptyList())
    val selectedGenre = MutableStateFlow<Int?>(null)
    val year = MutableStateFlow<Int?>(null)
    val includeAdult = MutableStateFlow(false)

    /** The open movie's detail, loaded by StateLoadingCoroutine variant 1. */
    val movieDetail = MutableStateFlow<TmdbMovieDetailResponse?>(null)
    val isLoading = MutableStateFlow(false)
    val errorMessage = MutableStateFlow<String?>(null)

    // The names the movie screens (MovieDetailComponents) read them by.
    val movies: StateFlow<List<TmdbMovie>> get() = items
    // The unnamed default genre GenreLoadLambda puts in front stays, as the chip that clears the filter.
    val genres: StateFlow<List<String>> = mutableGenres.map { list -> list.map { it.name.orEmpty() } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
    val isDetailLoading: StateFlow<Boolean> get() = isLoading
    val isTrailerLoading = MutableStateFlow(false)
    val hasMore = MutableStateFlow(true)
    val isLoadingMore = MutableStateFlow(false)
    val sortOption = MutableStateFlow("popularity.desc")
    val selectedYear: StateFlow<Int?> get() = year
    val minRating = MutableStateFlow<Double?>(null)
    val searchQuery = MutableStateFlow("")
    /** The image size of posters and backdrops. */
    val imageSettings: String = "w500"

    /** The fraction watched by movie id, from the progress rows keyed "movie:<id>". */
    val watchProgress: StateFlow<Map<Int, Float>> = progressRepository.progress
        .map { byKey -> byKey.mapNotNull { (key, f) -> key.removePrefix("movie:").takeIf { key.startsWith("movie:") }?.toIntOrNull()?.let { it to f } }.toMap() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyMap())

    /** The ids of the movies saved in the profile's library. */
    @Suppress("UNCHECKED_CAST")
    val favoriteIds: StateFlow<Set<Int>> = libraryStore.watchlistDao.observeWatchlist(libraryStore.account.activeProfileId)
        .map { rows -> (rows as List<WatchlistItem>).filter { !it.removed && it.contentType == "movie" }.mapNotNull { it.contentId.removePrefix("movie_").toIntOrNull() }.toSet() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptySet())

    private var page = 0
    private var totalPages = 1
    private var loadJob: Job? = null

    init {
        // The genres (GenreLoadLambda mode 1), the first page, and a reload when the network
        // comes back while the list is still empty (mode 0).
        viewModelScope.launch { GenreLoadLambda(this@MovieFilterState, 0, 1).invoke() }
        loadMovies()
        viewModelScope.launch { GenreLoadLambda(this@MovieFilterState, 0, 0).invoke() }
    }

    /** The first page under the current filters, replacing the list. */
    fun loadMovies() {
        loadJob?.cancel()
        page = 0
        totalPages = 1
        items.value = emptyList()
        loadPage()
    }

    fun loadItems() = loadMovies()

    /** The next page, unless one is loading or the last has been reached. */
    fun loadMore() {
        if (loading.value || page >= totalPages) return
        loadPage()
    }

    fun applyFilters() = loadMovies()

    fun loadNextPage() = loadMore()

    /** Filters by the genre of that name; the unnamed first entry (or an unknown name) clears the filter. */
    fun selectGenre(name: String) {
        selectedGenre.value = mutableGenres.value.firstOrNull { it.name == name }?.id?.takeIf { it != 0 }
        loadMovies()
    }

    /** The genre name [selectedGenre] stands for, as the genre chips compare it ("" for none, the default genre's). */
    val selectedGenreName: StateFlow<String?> = selectedGenre.map { id -> mutableGenres.value.firstOrNull { it.id == (id ?: 0) }?.name.orEmpty() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** Saves the movie to the library, or takes it out when it is there. */
    fun toggleFavorite(id: Int) {
        val movie = items.value.firstOrNull { it.id == id }
        viewModelScope.launch {
            libraryStore.addShow(WatchlistItem(libraryStore.account.activeProfileId, "movie_$id", "movie", movie?.title.orEmpty(),
                posterPath = movie?.posterPath, overview = movie?.overview))
        }
    }

    fun loadMovieDetail(id: Int) {
        viewModelScope.launch { StateLoadingCoroutine(this@MovieFilterState, id, 1).invoke(this) }
    }

    fun clearMovieDetail() {
        movieDetail.value = null
    }

    /** The YouTube key of the movie's trailer, or null when TMDB lists none or the lookup fails. */
    suspend fun findTrailerKey(id: Int): String? {
        isTrailerLoading.value = true
        return try {
            metadataMapper.api.getMovieVideos(id).results.orEmpty()
                .firstOrNull { it.site == "YouTube" && it.type == "Trailer" }?.key
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            null
        } finally {
            isTrailerLoading.value = false
        }
    }

    /** The trailer key of [detail], as the trailer button's task (BackgroundTask kind 12) asks for it. */
    suspend fun resolveLink(detail: TmdbMovieDetailResponse): String? = findTrailerKey(detail.id)

    private fun loadPage() {
        val next = page + 1
        loading.value = true
        isLoadingMore.value = next > 1
        errorMessage.value = null
        loadJob = viewModelScope.launch {
            try {
                val response = metadataMapper.api.discoverMovies(
                    page = next,
                    sortBy = sortOption.value,
                    genreId = selectedGenre.value,
                    year = year.value,
                    includeAdult = includeAdult.value,
                )
                page = response.page
                totalPages = response.totalPages
                hasMore.value = page < totalPages
                // A movie already listed is not added again when pages overlap.
                items.value = (items.value + response.results).distinctBy { it.id }
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                errorMessage.value = e.message
            } finally {
                // A load replaced by a newer one leaves the flag to that one.
                if (loadJob == coroutineContext[Job]) {
                    loading.value = false
                    isLoadingMore.value = false
                }
            }
        }
    }

    companion object {
        /** The poster of a list card, at w500; null without a path. */
        @JvmStatic
        fun posterUrl(state: MovieFilterState, path: String?): String? = MetadataMapper.imageUrl(path, "w500")
    }
}
