package app.source

import app.catalog.ProfileManager
import app.data.db.CacheStore
import app.flow.ConfigHolder
import app.remote.FavoritesSource
import app.remote.GenreFilterSource
import app.storage.entity.WatchlistItem
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

/**
 * What the anime browser filters by: its genre switches, and the keys of the anime the active
 * profile saved (its watchlist rows typed "anime_tv" or "anime_movie" that are not removed).
 */
@OptIn(ExperimentalCoroutinesApi::class)
class SourceRegistry(
    private val watchlist: CacheStore,
    private val profiles: ProfileManager,
    config: ConfigHolder,
) : GenreFilterSource, FavoritesSource {
    /** The genres the settings' anime sources section switched on. */
    override val filters: Flow<Map<String, Boolean>> = config.animeGenres

    override val favoriteIds: Flow<Set<String>> = profiles.activeProfileFlow
        .map { profiles.activeProfileId }
        .distinctUntilChanged()
        .flatMapLatest { profileId ->
            watchlist.observeWatchlist(profileId).map { rows ->
                @Suppress("UNCHECKED_CAST")
                (rows as List<WatchlistItem>).filter { !it.removed && it.contentType.startsWith("anime_") }.map { it.contentId }.toSet()
            }
        }
}
