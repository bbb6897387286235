package com.app.mlounge.data.iptv

import app.net.AppLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * Regenerates all playlists in parallel: one job per stored provider plus two further sources.
 * Stores the channel count of each result and saves the playlists.
 */
internal suspend fun regenerateAll(manager: PlaylistManager): Unit = coroutineScope {
    AppLogger.log("D", "PlaylistManager", "Regenerating all playlists...")

    // If any job throws, coroutineScope cancels the rest and nothing below runs, so counts and
    // playlists stay unsaved.
    val results = (PlaylistManager.getPlaylists().map { (providerKey, _) ->
            async(Dispatchers.IO) {
                regenerateProvider(manager, providerKey)
            }
        } + listOf(
            async(Dispatchers.IO) {
                regenAppSource(manager)
            },
            async(Dispatchers.IO) {
                regenRepoSource(manager)
            }
        )).awaitAll()

    // Replaces all counts at once. On a duplicate key, the later pair wins.
    manager.channelCounts = results.toMap()
    manager.saveAll()

    val total = results.sumOf { it.second }
    AppLogger.log("D", "PlaylistManager", "Regeneration complete: $total total channels")
}
