package app.state

import app.remote.ChannelTask
import kotlinx.coroutines.flow.MutableSharedFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.flow.ConfigHolder
import app.remote.AdultSearchRequest
import app.remote.AnimeSearchHost
import app.remote.ChannelList
import app.remote.EpornerCategory
import app.remote.MetadataMapper
import app.repository.ChannelRepository
import com.app.mlounge.data.providers.DurationRange
import com.app.mlounge.data.remote.model.EpornerVideo
import com.app.mlounge.data.remote.model.Game
import com.app.mlounge.data.remote.model.HiAnimeItem
import com.app.mlounge.data.remote.model.IptvChannel
import com.app.mlounge.data.remote.model.TmdbMovie
import com.app.mlounge.data.remote.model.TmdbTvShow
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient

/**
 * The multi-source search: one result list per tab (0 movies, 1 TV shows, 2 anime, 3 games of the
 * platform in [mode], 4 live TV channels, 5 music albums, 6 adult videos), each paged by [MediaSearchLoader].
 * The tabs follow the search grid's sections (HomeSectionsBuilder): tab 4 draws channel cards whose
 * long press makes a favourite, tab 5 album, artist and track cards.
 */
class SearchViewModel(
    val configHolder: ConfigHolder,
    val metadataMapper: MetadataMapper,
    client: OkHttpClient,
    private val channels: ChannelRepository? = null,
) : ViewModel() {
    val animeHost = AnimeSearchHost(client)
    private val music: ChannelList = ChannelList(client)

    /** The TMDB poster size of the result cards (the size the app's other poster grids ask for). */
    @JvmField val tmdbImageSize = "w342"

    @JvmField val query = MutableStateFlow("")
    val tabIndex = MutableStateFlow(0)
    /** The games platform of tab 3: 0 SNES, 1 Sega Genesis, 2 NES. */
    val mode = MutableStateFlow(0)
    @JvmField val isLoading = MutableStateFlow(false)
    var searchJob: Job? = null

    @JvmField val movies = MutableStateFlow<List<TmdbMovie>>(emptyList())
    @JvmField val tvShows = MutableStateFlow<List<TmdbTvShow>>(emptyList())
    val animes = MutableStateFlow<List<HiAnimeItem>>(emptyList())
    val snesGames = MutableStateFlow<List<Game>>(emptyList())
    val segaGames = MutableStateFlow<List<Game>>(emptyList())
    val nesGames = MutableStateFlow<List<Game>>(emptyList())
    /** The Deezer source's albums (MusicAlbum) matching the query. */
    val albums = MutableStateFlow<List<Any>>(emptyList())
    /** No channel search is part of this program (MediaSearchLoader has none), so a search leaves this list empty. */
    val liveChannels = MutableStateFlow<List<IptvChannel>>(emptyList())

    val adultRequest = MutableStateFlow(EpornerCategory.ALL)
    val durationRange = MutableStateFlow(DurationRange.ALL)
    private val allEpornerVideos = MutableStateFlow<List<EpornerVideo>>(emptyList())
    /** The loaded videos whose length is in [durationRange]. */
    val epornerVideos = MutableStateFlow<List<EpornerVideo>>(emptyList())

    // The tab lists under the tab names.
    val tab0Results: StateFlow<List<Any>> get() = movies
    val tab1Results: StateFlow<List<Any>> get() = tvShows
    val tab2Results: StateFlow<List<Any>> get() = animes
    val tab3Mode0Results: StateFlow<List<Any>> get() = snesGames
    val tab3Mode1Results: StateFlow<List<Any>> get() = segaGames
    val tab3Mode2Results: StateFlow<List<Any>> get() = nesGames
    val tab4Results: StateFlow<List<Any>> get() = liveChannels
    val tab5Results: StateFlow<List<Any>> get() = albums
    val tab6Results: StateFlow<List<Any>> get() = epornerVideos

    // The last page loaded of each source (0 before the first), and whether more remain.
    var moviePage = 0
        private set
    var tvPage = 0
        private set
    var animePage = 0
        private set
    var snesPage = 0
        private set
    var segaPage = 0
        private set
    var nesPage = 0
        private set
    var epornerPage = 0
        private set
    var epornerLastPage = 0
    var musicCursor: Any? = null
        private set
    var movieHasMore = false
        private set
    var tvHasMore = false
        private set
    var animeHasMore = false
        private set
    var snesHasMore = false
        private set
    var segaHasMore = false
        private set
    var nesHasMore = false
        private set
    var musicHasMore = false
        private set
    var epornerHasMore = false
        private set

    /** The adult tab's source chip; only Eporner has a search in this program. */
    val adultSource = MutableStateFlow(AdultSearchRequest.Eporner)
    /** The music tab's category chips: no file names any, so none, none selected, no extras. */
    val bookCategories: List<String> = emptyList()
    val bookCategory = MutableStateFlow("")
    val bookExtras = MutableStateFlow<Any?>(null)
    /** A message the search screen shows as a toast; nothing sets one in this program. */
    val toast = MutableStateFlow<String?>(null)

    // The flows under the names the search screen (SearchScreenKt) reads them by.
    @JvmField val people = animes
    @JvmField val collections = liveChannels
    @JvmField val companies = albums
    @JvmField val keywords = epornerVideos
    @JvmField val recentSearches = snesGames
    @JvmField val errorMessage = segaGames
    @JvmField val hasMoreResults = nesGames
    @JvmField val sortOrder = bookExtras
    @JvmField val selectedGenres = tabIndex
    @JvmField val selectedTab = mode
    @JvmField val yearFilter = bookCategory
    @JvmField val ratingFilter = adultSource
    @JvmField val genres = durationRange
    @JvmField val filtersVisible = configHolder.adultInSearch
    @JvmField val toastMessage = toast

    /** [query] as ClientInitializer kind 6 (the field's clear button) reads it. */
    fun getQuery() = query

    /** The search field's text: a query of two characters or more searches the selected tab anew. */
    fun onQueryChange(text: String) {
        query.value = text
        searchJob?.cancel()
        clearResults()
        if (text.length >= 2) searchJob = viewModelScope.launch { searchCoroutine(text, 0) }
    }

    fun selectAdultSource(source: AdultSearchRequest) { adultSource.value = source }

    /** Shows the loaded videos of [range] alone. */
    fun selectDuration(range: DurationRange) {
        durationRange.value = range
        setEpornerVideos(currentEpornerVideos())
    }

    fun selectBookCategory(category: String) { bookCategory.value = category }

    /** Shows the games of [platform]; one with no results yet searches the query on it. */
    fun selectPlatform(platform: Int) {
        mode.value = platform
        val games = when (platform) { 0 -> snesGames; 1 -> segaGames; else -> nesGames }
        if (query.value.length >= 2 && games.value.isEmpty()) {
            searchJob?.cancel()
            searchJob = viewModelScope.launch { searchCoroutine(query.value, 0) }
        }
    }

    fun channelList(): ChannelList = music

    /** Makes [channel] a favourite of the active profile (ChannelTask kind 3); one already a favourite stays one. */
    suspend fun addFavorite(channel: IptvChannel) {
        if (channels == null) return
        ChannelTask(3, 0, 0, null, null, this, channel).run()
    }

    /** The active profile, the channels' store and the search's messages, as ChannelTask reads them. */
    val playlistState get() = channels!!.profiles
    val playlists: app.data.db.PlaylistSource get() = channels!!.playlists.channelDao
    val messages = MutableSharedFlow<String>(extraBufferCapacity = 8)

    fun setTab(index: Int) {
        tabIndex.value = index
    }

    fun setMovieNextPage(page: Int) { moviePage = page }
    fun setMovieHasMore(more: Boolean) { movieHasMore = more }
    fun setTvNextPage(page: Int) { tvPage = page }
    fun setTvHasMore(more: Boolean) { tvHasMore = more }
    fun setAnimePage(page: Int) { animePage = page }
    fun setAnimeHasMore(more: Boolean) { animeHasMore = more }
    // The games server gives the number of the next page, null after the last.
    fun setSnesNextPage(next: Int?) { if (next != null) snesPage = next - 1 }
    fun setSnesHasMore(more: Boolean) { snesHasMore = more }
    fun setSegaNextPage(next: Int?) { if (next != null) segaPage = next - 1 }
    fun setSegaHasMore(more: Boolean) { segaHasMore = more }
    fun setNesNextPage(next: Int?) { if (next != null) nesPage = next - 1 }
    fun setNesHasMore(more: Boolean) { nesHasMore = more }
    fun setMusicCursor(cursor: Any?) { musicCursor = cursor }
    fun setMusicHasMore(more: Boolean) { musicHasMore = more }
    fun setEpornerPage(page: Int) { epornerPage = page }

    fun currentEpornerVideos(): List<EpornerVideo> = allEpornerVideos.value

    fun setEpornerVideos(videos: List<EpornerVideo>) {
        allEpornerVideos.value = videos
        epornerVideos.value = videos.filter { durationRange.value.matchesDuration(it.duration) }
    }

    fun epornerMaxPage(): Int = epornerLastPage

    fun onEpornerFinished() {
        epornerHasMore = epornerPage < epornerLastPage
    }

    /** Clears every list and page, for a new query. */
    fun clearResults() {
        movies.value = emptyList(); tvShows.value = emptyList(); animes.value = emptyList(); albums.value = emptyList(); liveChannels.value = emptyList()
        snesGames.value = emptyList(); segaGames.value = emptyList(); nesGames.value = emptyList()
        setEpornerVideos(emptyList())
        moviePage = 0; tvPage = 0; animePage = 0; snesPage = 0; segaPage = 0; nesPage = 0; epornerPage = 0
        epornerLastPage = 0
        musicCursor = null
        movieHasMore = false; tvHasMore = false; animeHasMore = false; snesHasMore = false; segaHasMore = false; nesHasMore = false; musicHasMore = false; epornerHasMore = false
    }

    // The names the paging collector (MultiFlowCollector mode 1) reads: a source pages while its
    // loaded count is below its total. Its tabs 3-6 (music sub-tabs, sega, nes) are laid out
    // otherwise than this view model's, so they never page here.
    val queryFlow get() = query
    val searchingFlow get() = isLoading
    val selectedTypeFlow get() = tabIndex
    val musicTabFlow get() = mode
    val movieLoaded get() = moviePage
    val movieTotal get() = moviePage + if (movieHasMore) 1 else 0
    val tvLoaded get() = tvPage
    val tvTotal get() = tvPage + if (tvHasMore) 1 else 0
    val artistLoaded = 0; val artistTotal = 0; val albumLoaded = 0; val albumTotal = 0
    val trackLoaded = 0; val trackTotal = 0; val nesLoaded = 0; val nesTotal = 0
    val segaEnabled = false
    val segaNextPage: Int? = null
}

/**
 * Searches [query] in the selected tab's source (the first page), after clearing the results of
 * an earlier query. [kind] is the caller's case of the search job; only the search itself exists.
 */
suspend fun SearchViewModel.searchCoroutine(query: String, kind: Int) {
    if (query != this.query.value) {
        this.query.value = query
        clearResults()
    }
    val tab = tabIndex.value
    val platform = mode.value
    MediaSearchLoader(
        this, tab == 0, query, tab == 1, tab == 2, tab == 3 && platform == 0, tab == 3 && platform == 1,
        tab == 3 && platform == 2, tab == 5, tab == 6,
    ).load()
}
