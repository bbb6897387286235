package app.catalog

import app.net.AppLogger
import app.storage.entity.Profile
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop

class AutoSyncCoroutine(
    private val syncManager: CloudSyncManager,
    private val profile: Profile
) {
    /**
     * The 3500 ms delay is cancellable, so cancelling and relaunching this on every change yields
     * one sync once changes pause for 3.5 s.
     */
    suspend fun runDebouncedAutoSync() {
        delay(3500)
        AppLogger.d("CloudSyncManager", "Executing scheduled debounced auto-sync for profile ${profile.name}")
        syncManager.syncProfile(profile, false)
    }

    /**
     * Any change in the watchlist, history, progress, favourite games or IPTV channels for this
     * profile, the rows a sync sends, triggers a sync.
     */
    suspend fun observeDatabase() {
        try {
            val flow1 = syncManager.cacheStore.observeWatchlist(profile.id)
            val flow2 = syncManager.historyStore.fetchHistory(profile.id)
            val flow3 = syncManager.progressQueries.queryWatchProgressEntries(profile.id)
            val flow4 = syncManager.favouriteQueries.observeFavourites(profile.id)
            val flow5 = syncManager.playlistStore.watchIptvChannels(profile.id)

            // The first combined emission is the current state, so only later changes trigger a sync
            combine(flow1, flow2, flow3, flow4, flow5, MergeCatalogLambda(null, 0))
                .distinctUntilChanged()
                .drop(1)
                .collect(ProfileCollector(0, syncManager, profile))
        } catch (e: Exception) {
            // Cancellation ends observation silently; other errors are logged, and either way
            // collection stops without restarting.
            if (e !is CancellationException) {
                AppLogger.c("CloudSyncManager", "Database auto-sync observer error", e)
            }
        }
    }
}
