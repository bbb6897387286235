package app.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.jobs.ViewModelTaskCoroutine
import app.remote.AnimeSearchHost
import app.remote.EpornerCategory
import app.remote.WatchlistRepository
import callbacks.Trigger
import com.app.mlounge.data.remote.model.EpornerVideo
import com.app.mlounge.data.remote.model.EpornerVideoDetail
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The adult section: the Eporner videos of the selected category, page by page. The first page is
 * loaded by ViewModelTaskCoroutine kind 7 ([loadVideos]), which fills [items], [page] and [hasMore]
 * under [firstPageLoading], then asks for page 2 and [applyFilters]; [loadMore] appends the pages after
 * it. [durationFilter] filters what the grid shows.
 */
class AdultViewModel(
    val repository: AnimeSearchHost,
    val watchlistRepository: WatchlistRepository,
) : ViewModel(), Trigger {
    @JvmField val watchlist: WatchlistRepository = watchlistRepository

    /** Raised while the first page loads. */
    val firstPageLoading = MutableStateFlow(false)
    @JvmField val loading: StateFlow<Boolean> = firstPageLoading
    @JvmField val loadingMore = MutableStateFlow(false)
    @JvmField val endReached = MutableStateFlow(false)
    @JvmField val error = MutableStateFlow<String?>(null)
    @JvmField val categories = MutableStateFlow(listOf(EpornerCategory.ALL))
    @JvmField val selectedCategory = MutableStateFlow(EpornerCategory.ALL)
    /** The Eporner order the category's pages are asked in. */
    @JvmField val sortOrder = MutableStateFlow(EpornerCategory.ALL.order)
    /** What the grid shows: [items] as [applyFilters] last published them. */
    @JvmField val videos = MutableStateFlow<List<EpornerVideo>>(emptyList())
    /**
     * The grid's duration filter: the picked DurationRange's matchesDuration (Kotlin cannot name
     * that Java enum, whose file sits outside its package's directory), null for any length.
     */
    val durationFilter = MutableStateFlow<((String?) -> Boolean)?>(null)
    @JvmField val videoDetail = MutableStateFlow<EpornerVideoDetail?>(null)
    @JvmField val detailLoading = MutableStateFlow(false)

    /** Every video fetched so far, in page order. */
    var items: List<EpornerVideo> = emptyList()
    var page = 0
    var hasMore = false
    /** The query the loaded pages answer. */
    var query = ""

    /** The first page of the selected category's videos matching [query], loaded afresh. */
    fun loadVideos(query: String) {
        this.query = query
        val category = selectedCategory.value.copy(order = sortOrder.value)
        viewModelScope.launch(block = ViewModelTaskCoroutine(this, category, query, 7) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * The top-up after the first page: with a duration filter set, page [number] is fetched when
     * fewer than 15 of the videos held pass it.
     */
    suspend fun loadPage(number: Int) {
        val filter = durationFilter.value ?: return
        if (items.count { filter(it.duration) } < 15) appendPage(number)
    }

    /**
     * Appends page [number] of the current search to [items], dropping videos already held, and
     * moves [page] and [hasMore] on. Nothing is asked past the last page; a page that does not come
     * keeps everything as it was.
     */
    private suspend fun appendPage(number: Int) {
        if (!hasMore) return
        val details = repository.searchEporner(selectedCategory.value.copy(order = sortOrder.value), query, number) ?: return
        val found = details.list.orEmpty()
        items = (items + found).distinctBy { it.id }
        if (found.isNotEmpty()) page = details.page ?: number
        val totalPages = details.totalPages
        hasMore = found.isNotEmpty() && if (totalPages != null) page < totalPages else found.size >= 20
        endReached.value = !hasMore
    }

    /**
     * The detail screen's video [id], with the videos related to it when Eporner gives none; a video
     * that does not come leaves [videoDetail] empty.
     */
    suspend fun loadDetail(id: String) {
        detailLoading.value = true
        try {
            val detail = repository.getEpornerVideo(id)
            videoDetail.value = if (detail == null || !detail.relatedVideos.isNullOrEmpty()) detail
            else detail.copy(relatedVideos = repository.getRelatedEporner(detail))
        } finally {
            detailLoading.value = false
        }
    }

    /** The error's retry (SwitchTask kind 18): the first page of the current query, afresh. */
    override fun fire() = loadVideos(query)

    fun applyFilters() {
        val filter = durationFilter.value
        videos.value = if (filter == null) items else items.filter { filter(it.duration) }
    }

    /** The next page, unless one is loading or the last was reached. */
    fun loadMore() {
        if (!hasMore || firstPageLoading.value || loadingMore.value) return
        loadingMore.value = true
        viewModelScope.launch {
            try {
                appendPage(page + 1)
                applyFilters()
            } finally {
                loadingMore.value = false
            }
        }
    }
}
