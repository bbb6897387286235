package app.catalog

import app.data.db.CacheStore
import app.data.db.FavouriteQueries
import app.data.db.HistoryRepository
import app.data.db.PlaylistStore
import app.data.db.PreferenceStore
import app.data.db.WatchProgressStore
import app.net.AppLogger
import app.playback.MultiFlowCollector
import app.storage.entity.ChannelEntry
import app.storage.entity.ChannelRow
import app.storage.entity.FavouriteGameEntity
import app.storage.entity.Profile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.storage.entity.HistoryItem as HistoryRow
import app.storage.entity.WatchlistItem as WatchlistRow

/**
 * Syncs an online profile's local data with the profile service (sync.php): every row changed
 * since the profile's last server time goes up, the server's newer rows come down and replace
 * older local ones, and the server time is kept for the next sync.
 */
class CloudSyncManager(
    private val api: ApiService,
    val profileQueries: PreferenceStore,
    val cacheStore: CacheStore,
    val historyStore: HistoryRepository,
    val progressQueries: WatchProgressStore,
    val favouriteQueries: FavouriteQueries,
    val playlistStore: PlaylistStore,
) {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** The database observer of the active profile, replaced on each profile switch. */
    var autoSyncJob: Job? = null

    private val _state = MutableStateFlow<ResultState>(ReadyState.INSTANCE)

    /** The state of the last sync, as the profile screen reads it. */
    val favoritesFlow: StateFlow<ResultState> = _state.asStateFlow()

    /** One sync at a time, so two syncs never push the same changes twice. */
    private val syncing = Mutex()

    /**
     * Syncs [profile]. With [hasFullAccess] everything is exchanged (since 0), otherwise only what
     * changed after the profile's last server time. Offline profiles and profiles without a token
     * are skipped.
     */
    suspend fun syncProfile(profile: Profile, hasFullAccess: Boolean) = syncing.withLock {
        val token = profile.token
        if (!profile.online || token.isNullOrEmpty()) return@withLock
        val id = profile.id
        try {
            val stored = profileQueries.getById(id) ?: profile
            val since = if (hasFullAccess) 0L else stored.lastServerTimeMs
            @Suppress("UNCHECKED_CAST")
            val watchlist = cacheStore.observeWatchlist(id).first() as List<WatchlistRow>
            val history = historyStore.getAllWithRemoved(id)
            @Suppress("UNCHECKED_CAST")
            val progress = progressQueries.progressFlow(id) as List<ChannelEntry>
            @Suppress("UNCHECKED_CAST")
            val games = favouriteQueries.fetchFavourites(id) as List<FavouriteGameEntity>
            @Suppress("UNCHECKED_CAST")
            val channels = playlistStore.fetchFavorites(id) as List<ChannelRow>

            val local = watchlist.filter { it.updatedAt > since }.map { it.toRemote() }
            fun ofType(vararg types: String) = local.filter { it.contentType in types }.ifEmpty { null }
            val changes = SyncChanges(
                movies = local.filter { it.contentType !in WATCHLIST_TYPES }.ifEmpty { null },
                tvShows = ofType("tv"),
                anime = ofType("anime"),
                music = ofType("music"),
                adult = ofType("adult"),
                games = games.filter { it.updatedAt > since }.map { it.toRemote() }.ifEmpty { null },
                liveTv = channels.filter { it.updatedAt > since }.map { it.toRemote() }.ifEmpty { null },
                history = history.filter { it.updatedAt > since }.map { it.toRemote() }.ifEmpty { null },
                progress = progress.filter { it.updatedAt > since }.map { it.toRemote() }.ifEmpty { null },
            )
            val response = api.sync("Bearer $token", SyncRequest(since, changes))
            val body = response.body()
            if (!response.isSuccessful || body == null) {
                _state.value = ErrorResult(ProfileManager.parseErrorMessage(response) ?: "Server error (${response.code()})")
                return@withLock
            }
            body.changes?.let { remote ->
                val rows = watchlist.associateBy { it.contentId }
                listOfNotNull(remote.movies, remote.tvShows, remote.anime, remote.music, remote.adult).flatten()
                    .filter { it.updatedAtMs > (rows[it.contentId]?.updatedAt ?: -1L) }
                    .forEach { cacheStore.update(it.toLocal(id)) }
                val watched = history.associateBy { it.contentId }
                remote.history.orEmpty().filter { it.updatedAtMs > (watched[it.contentId]?.updatedAt ?: -1L) }
                    .forEach { historyStore.refreshHistory(it.toLocal(id)) }
                val positions = progress.associateBy { it.contentKey }
                remote.progress.orEmpty().filter { it.updatedAtMs > (positions[it.contentKey]?.updatedAt ?: -1L) }
                    .forEach { progressQueries.saveProgress(ChannelEntry(id, it.contentKey, it.positionMs, it.durationMs, it.updatedAtMs)) }
                val favourites = games.associateBy { it.slug to it.platform }
                remote.games.orEmpty().filter { it.updatedAtMs > (favourites[it.slug to it.platform]?.updatedAt ?: -1L) }
                    .forEach { favouriteQueries.insert(it.toLocal(id)) }
                val saved = channels.associateBy { it.url }
                remote.liveTv.orEmpty().filter { it.updatedAtMs > (saved[it.streamUrl]?.updatedAt ?: -1L) }
                    .forEach { playlistStore.reorder(listOf(it.toLocal(id, saved[it.streamUrl]?.id ?: 0L))) }
            }
            profileQueries.saveSettings(stored.copy(lastServerTimeMs = body.serverTimeMs))
            _state.value = SyncSuccess(body.serverTimeMs)
            AppLogger.d("CloudSyncManager", "Synced profile ${profile.name}: applied ${body.applied}")
        } catch (e: Exception) {
            AppLogger.c("CloudSyncManager", "Sync failed for profile ${profile.name}", e)
            _state.value = ErrorResult(ProfileManager.toUserMessage(e))
        }
    }

    /** Starts, on each emission of [profiles], the auto-sync observer of that profile (MultiFlowCollector mode 2). */
    suspend fun push(profile: Profile, hasFullAccess: Boolean) = syncProfile(profile, hasFullAccess)

    fun followProfile(profiles: Flow<Profile?>) {
        scope.launch { profiles.collect(MultiFlowCollector(this@CloudSyncManager, 2)) }
    }

    private companion object {
        /** The watchlist content types with their own change lists; any other is a movie. */
        val WATCHLIST_TYPES = setOf("tv", "anime", "music", "adult")

        fun WatchlistRow.toRemote() = WatchlistItem(contentId, contentType, title, posterPath, backdropPath, rating,
            releaseDate, overview, addedAt, providerData, updatedAt, if (removed) 1 else 0)

        fun WatchlistItem.toLocal(profileId: String) = WatchlistRow(profileId, contentId, contentType, title, posterPath,
            backdropPath, rating, releaseDate, overview, addedAt, null, providerData, isDeleted != 0, updatedAtMs)

        fun HistoryRow.toRemote() = HistoryItem(contentId, contentType, title, posterPath, backdropPath, rating,
            releaseDate, overview, season, episode, episodeTitle, watchedAt, updatedAt, if (removed) 1 else 0)

        fun HistoryItem.toLocal(profileId: String) = HistoryRow(profileId, contentId, contentType, title, posterPath,
            backdropPath, rating, releaseDate, overview, watchedAt, season = season, episode = episode,
            episodeTitle = episodeTitle, removed = isDeleted != 0, updatedAt = updatedAtMs)

        fun ChannelEntry.toRemote() = ProgressItem(contentKey, null, null, positionMs, durationMs, updatedAt)

        fun FavouriteGameEntity.toRemote() = GameItem(slug, platform, name, posterUrl, year, addedAt, updatedAt,
            if (isDeleted) 1 else 0)

        fun GameItem.toLocal(profileId: String) = FavouriteGameEntity(profileId, slug, platform, name, posterUrl, year,
            addedAt, isDeleted != 0, updatedAtMs)

        fun ChannelRow.toRemote() = IptvItem(name, url, logo, groupName, provider, tvgId, updatedAt, updatedAt,
            if (isDeleted) 1 else 0)

        fun IptvItem.toLocal(profileId: String, rowId: Long) = ChannelRow(rowId, profileId, channelName, streamUrl, logoUrl,
            groupName, provider, tvgId, isDeleted == 0, isDeleted != 0, updatedAtMs)
    }
}
