package app.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.remote.MetadataMapper
import com.app.mlounge.data.remote.api.TmdbMovieDetailResponse
import com.app.mlounge.data.remote.model.TmdbGenre
import com.app.mlounge.data.remote.model.TmdbMovie
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The movies screen: TMDB's discover list filtered by genre, year and the adult flag, paged, with
 * the genres to pick from and the movie whose detail is open.
 */
class MovieFilterState(@JvmField val metadataMapper: MetadataMapper) : ViewModel() {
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

    private var page = 0
    private var totalPages = 1
    private var loadJob: Job? = null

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

    private fun loadPage() {
        val next = page + 1
        loading.value = true
        errorMessage.value = null
        loadJob = viewModelScope.launch {
            try {
                val response = metadataMapper.api.discoverMovies(
                    page = next,
                    genreId = selectedGenre.value,
                    year = year.value,
                    includeAdult = includeAdult.value,
                )
                page = response.page
                totalPages = response.totalPages
                // A movie already listed is not added again when pages overlap.
                items.value = (items.value + response.results).distinctBy { it.id }
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                errorMessage.value = e.message
            } finally {
                // A load replaced by a newer one leaves the flag to that one.
                if (loadJob == coroutineContext[Job]) loading.value = false
            }
        }
    }

    companion object {
        /** The poster of a list card, at w500; null without a path. */
        @JvmStatic
        fun posterUrl(state: MovieFilterState, path: String?): String? = MetadataMapper.imageUrl(path, "w500")
    }
}
