package app.repository

import app.catalog.ProfileManager
import app.data.db.HistoryRepository
import app.remote.FilterFlows
import app.remote.SetStore
import app.remote.SourceRepository
import app.storage.entity.HistoryItem
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * What the active profile has watched, from its history rows: the finished episodes as
 * "tv:<id>:<season>:<episode>" and the ids of every title seen. The app keeps no local store of
 * ratings, hidden or collected titles, so those stay empty.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class RatingsRepository(
    private val history: HistoryRepository,
    private val profiles: ProfileManager,
) : SetStore, FilterFlows, SourceRepository {
    private val rows: Flow<List<HistoryItem>> = profiles.activeProfileFlow
        .map { profiles.activeProfileId }
        .distinctUntilChanged()
        .flatMapLatest { profileId ->
            @Suppress("UNCHECKED_CAST")
            history.fetchHistory(profileId).map { it as List<HistoryItem> }
        }

    override val watchlistIds: Flow<Set<String>> = rows.map { items ->
        items.filter { it.contentType == "tv" && it.externalId != null && it.season != null && it.episode != null }
            .map { "tv:${it.externalId}:${it.season}:${it.episode}" }
            .toSet()
    }
    override val seenIds: Flow<Set<String>> = rows.map { items -> items.map { it.contentId }.toSet() }
    override val sources: Flow<Set<String>> get() = seenIds
    override val ratings: Flow<Map<String, Int>> = flowOf(emptyMap())
    override val hiddenIds: Flow<Set<String>> = flowOf(emptySet())
    override val collectionIds: Flow<Set<String>> = flowOf(emptySet())
}
