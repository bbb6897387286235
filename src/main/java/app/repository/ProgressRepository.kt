package app.repository

import app.catalog.ProfileManager
import app.data.db.WatchProgressStore
import app.remote.GenreStore
import app.remote.ServerRepository
import app.remote.SourceFlows
import app.storage.entity.ChannelEntry
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

/**
 * The active profile's watch progress: the fraction watched (0 to 1) by content key, from the
 * watch_progress rows the player saves. A row without a duration counts as not started.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class ProgressRepository(
    private val progressStore: WatchProgressStore,
    private val profiles: ProfileManager,
) : GenreStore, SourceFlows, ServerRepository {
    val progress: Flow<Map<String, Float>> = profiles.activeProfileFlow
        .map { profiles.activeProfileId }
        .distinctUntilChanged()
        .flatMapLatest { profileId ->
            progressStore.observeProgress(profileId).map { rows ->
                @Suppress("UNCHECKED_CAST")
                (rows as List<ChannelEntry>).associate { row ->
                    row.contentKey to if (row.durationMs > 0) (row.positionMs.toFloat() / row.durationMs).coerceIn(0f, 1f) else 0f
                }
            }
        }

    override val genres: Flow<Map<String, Float>> get() = progress
    override val sourceMap: Flow<Map<String, Float>> get() = progress
    override val servers: Flow<Map<String, Float>> get() = progress
}
