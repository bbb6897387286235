/*
 * Searches many portals for channels matching a query, in batches of eight portals whose searches
 * run at once and add their hits to one synchronized list. Batches run one after another, and no
 * new batch starts once maxResults hits exist. A batch that has already started can still add past
 * that limit. The merged hits are deduplicated by name and id.
 */
package com.app.alnezo.data.iptv

import kotlinx.coroutines.coroutineScope
import app.net.AppLogger
import java.util.Collections
import java.util.concurrent.TimeUnit

suspend fun TvGenProvider.searchMultiplePortals(
    portals: List<TvGenPortal>,
    query: String,
    maxResults: Int
): List<com.app.alnezo.data.remote.model.IptvChannel> {
    if (portals.isEmpty()) return emptyList()
    if (query.isBlank()) return emptyList()

    val matched = Collections.synchronizedList(mutableListOf<com.app.alnezo.data.remote.model.IptvChannel>())
    val lowerCaseQuery = query.lowercase().trim()
    // With these short timeouts, one slow portal holds up its batch for about five seconds at
    // most.
    val fastSearchClient = client.newBuilder()
        .connectTimeout(3, TimeUnit.SECONDS)
        .readTimeout(4, TimeUnit.SECONDS)
        .writeTimeout(4, TimeUnit.SECONDS)
        .callTimeout(5, TimeUnit.SECONDS)
        .build()

    // Portals are queried in parallel, 8 at a time, until enough channels are collected
    for (chunk in portals.chunked(8)) {
        if (matched.size >= maxResults) break
        coroutineScope { searchChunk(this@searchMultiplePortals, chunk, fastSearchClient, lowerCaseQuery, maxResults, matched) }
    }

    val deduped = matched.distinctBy { "${it.name}_${it.id}" }
    AppLogger.log("D", "TvGenProvider", "Search '$query' across ${portals.size} portals found ${deduped.size} channels")
    return deduped
}
