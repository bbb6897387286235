package app.state

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.catalog.ProfileManager
import app.data.db.FavouriteQueries
import app.remote.AnimeSearchHost
import app.remote.ChannelTask
import com.app.mlounge.data.remote.model.GamesPage
import app.remote.GameStatsFetch
import app.remote.ObjectFlowContinuation2
import app.storage.entity.FavouriteGameEntity
import com.app.mlounge.data.remote.model.Game
import com.app.mlounge.data.remote.model.GameDetailResponse
import com.app.mlounge.data.remote.model.GamePlatform
import com.app.mlounge.data.remote.model.GameStats
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.stateIn

/**
 * The games section's view model: one platform's catalogue from the games server, filtered by
 * genre ([searchQuery]) and decade ([sortOrder]) and paged 20 at a time; the profile's favourite
 * games ([flagState] shows only those); the game detail; ROMs downloaded to filesDir/roms.
 */
class RomResolver(
    private val repo: ObjectFlowContinuation2,
    private val favouriteGames: FavouriteQueries,
    private val profiles: ProfileManager,
    @JvmField val context: Context,
) : ViewModel() {
    /** The client holder that RomDownloadLambda fetches ROM files with. */
    val repository: AnimeSearchHost get() = repo.scraper

    @JvmField val platform = MutableStateFlow(GamePlatform.SNES)
    /** The genre filter; null (the filter panel's "all") is every genre. */
    @JvmField val searchQuery = MutableStateFlow<String?>(null)
    /** The decade filter ("1990s"); null is every decade. */
    @JvmField val sortOrder = MutableStateFlow<String?>(null)
    /** Shows the favourites instead of the catalogue. */
    @JvmField val flagState = MutableStateFlow(false)

    val games = MutableStateFlow<List<Game>>(emptyList())
    val genres = MutableStateFlow<List<String>>(emptyList())
    val decades = MutableStateFlow<List<String>>(emptyList())
    val favourites = MutableStateFlow<List<FavouriteGameEntity>>(emptyList())
    val isLoading = MutableStateFlow(false)
    val endReached = MutableStateFlow(false)
    val error = MutableStateFlow<String?>(null)
    val detail = MutableStateFlow<GameDetailResponse?>(null)
    val romDownloaded = MutableStateFlow(false)
    val isDownloading = MutableStateFlow(false)
    val downloadProgress = MutableStateFlow(0f)
    val errorMessage = MutableStateFlow<String?>(null)
    /** A ROM download is running; another one is not started meanwhile. */
    val isBusy: MutableStateFlow<Boolean> get() = isDownloading

    /** The detail's ROM lookup (resolveRoms); a new one cancels the last. */
    @JvmField var loadJob: Job? = null
    private var pageJob: Job? = null
    private var statsJob: Job? = null
    private var page = 0

    init {
        refresh()
        loadFavourites()
        // The favourites switch (ToggleFlagAction) reloads the grid's games: the favourites, or the catalogue again.
        viewModelScope.launch { flagState.drop(1).collect { loadGames() } }
    }

    fun setPlatform(value: GamePlatform) {
        platform.value = value
    }

    /** Another platform starts its catalogue, genres and decades afresh, without the old filters. */
    fun selectPlatform(value: GamePlatform) {
        if (value == platform.value) return
        setPlatform(value)
        searchQuery.value = null
        sortOrder.value = null
        refresh()
    }

    /** Reloads the first page and the platform's genres and decades. */
    fun refresh() {
        loadGames()
        statsJob?.cancel()
        statsJob = viewModelScope.launch {
            val stats = runCatching { GameStatsFetch(0, repo, platform.value.id, 0).invokeSuspend() as GameStats }.getOrNull()
            genres.value = stats?.genres.orEmpty()
            decades.value = stats?.decades.orEmpty()
        }
    }

    fun loadGames() {
        pageJob?.cancel()
        page = 0
        endReached.value = false
        games.value = emptyList()
        pageJob = viewModelScope.launch { if (flagState.value) showFavourites() else loadPage() }
    }

    /** The platform's favourite games as the grid's games, kept in step with the favourites; the grid never pages them. */
    private suspend fun showFavourites() {
        endReached.value = true
        favourites.collect { list ->
            games.value = list.filter { it.platform == platform.value.id }
                .map { Game(it.slug, it.name, it.posterUrl, releaseDate = it.year, platform = it.platform) }
        }
    }

    /** The next page, unless one is loading or the last one is in. */
    fun loadMore() {
        if (isLoading.value || endReached.value) return
        pageJob = viewModelScope.launch { loadPage() }
    }

    private suspend fun loadPage() {
        isLoading.value = true
        error.value = null
        try {
            val next = page + 1
            // ChannelTask kind 0: the page of the platform's games.
            val answer = ChannelTask(0, 0, next, repo, platform.value.id, searchQuery.value.orEmpty(), sortOrder.value.orEmpty()).run() as GamesPage
            games.value = (games.value + answer.games.orEmpty()).distinctBy { it.id }
            page = next
            endReached.value = !answer.hasMore
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error.value = e.message ?: "Failed to load games"
        } finally {
            isLoading.value = false
        }
    }

    fun fetchGameDetails(slug: String) {
        viewModelScope.launch {
            detail.value = runCatching { repo.api.getGameDetail(platform.value.id, slug) }.getOrNull()
        }
    }

    /**
     * Whether the ROM of game [slug] on [platformName] is already in filesDir/roms: Play needs it,
     * otherwise the detail offers Download. An unknown platform name counts as SNES.
     */
    suspend fun resolveRoms(slug: String, platformName: String) {
        val target = GamePlatform.all().find { it.key == platformName } ?: GamePlatform.SNES
        val romName = runCatching { repo.api.getGameDetail(target.id, slug).romId }.getOrNull() ?: slug
        romDownloaded.value = File(File(context.filesDir, "roms"), romName + target.extension).isFile
    }

    /** Whether the ROM [romName] of the current platform is in filesDir/roms. */
    fun isAvailable(romName: String): Boolean =
        File(File(context.filesDir, "roms"), romName + platform.value.extension()).isFile

    /** Follows the active profile's favourites (soft-deleted rows left out), newest first. */
    private fun loadFavourites() {
        viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            favouriteGames.observeFavourites(profiles.activeProfileId).collect { favourites.value = it as List<FavouriteGameEntity> }
        }
    }

    /** Whether [game] (on its platform, else the current one) is among [favourites]. */
    fun isFavourite(game: GameDetailResponse, favourites: List<FavouriteGameEntity>): Boolean {
        val platformId = game.platformId ?: platform.value.id
        return favourites.any { it.slug == game.id && it.platform == platformId }
    }

    /** Adds [game] to the active profile's favourites, or removes it when it is one already. */
    fun toggleFavourite(game: GameDetailResponse) {
        viewModelScope.launch {
            val profileId = profiles.activeProfileId
            val platformId = game.platformId ?: platform.value.id
            if (isFavourite(game, favourites.value)) {
                favouriteGames.markFavouriteDeleted(profileId, game.id, platformId)
            } else {
                val now = System.currentTimeMillis()
                favouriteGames.insert(FavouriteGameEntity(profileId, game.id, platformId, game.name, game.coverUrl, game.year, now, false, now))
            }
        }
    }

    // The forms the Kotlin games screens (app.ui.games.GameScreensKt) call: the same state under
    // their names and the detail loaded by platform and slug.
    val selectedPlatform: MutableStateFlow<GamePlatform> get() = platform
    /** The genre filter, null for all genres. */
    val selectedGenre: StateFlow<String?> get() = searchQuery
    /** The decade filter, null for all decades. */
    val selectedDecade: StateFlow<String?> get() = sortOrder
    val favoritesOnly: MutableStateFlow<Boolean> get() = flagState
    val downloadMessage: MutableStateFlow<String?> get() = errorMessage
    val isDetailLoading = MutableStateFlow(false)
    /** The open game's detail under the name DisposeHandle kind 15 clears it by (DetailCallback 0). */
    val current: MutableStateFlow<GameDetailResponse?> get() = detail

    /** A further page is loading under games already shown. */
    val isLoadingMore: StateFlow<Boolean> =
        combine(isLoading, games) { loading, list -> loading && list.isNotEmpty() }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /** The detail of game [slug] on the platform named [platformKey] (SNES when unknown). */
    fun loadGameDetail(platformKey: String, slug: String) {
        setPlatform(GamePlatform.all().find { it.key == platformKey } ?: GamePlatform.SNES)
        isDetailLoading.value = true
        viewModelScope.launch {
            detail.value = runCatching { repo.api.getGameDetail(platform.value.id, slug) }.getOrNull()
            isDetailLoading.value = false
        }
    }

    fun isRomDownloaded(romName: String): Boolean = isAvailable(romName)
}
