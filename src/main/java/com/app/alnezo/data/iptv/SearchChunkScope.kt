/*
 * Starts one async search for each portal in a batch within the caller's scope and waits for all
 * of them. The batch ends only after every portal's search has returned.
 */
package com.app.alnezo.data.iptv

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal suspend fun CoroutineScope.searchChunk(
    provider: TvGenProvider,
    chunk: List<TvGenPortal>,
    fastSearchClient: okhttp3.OkHttpClient,
    lowerCaseQuery: String,
    maxResults: Int,
    matched: MutableList<com.app.alnezo.data.remote.model.IptvChannel>
) {
    chunk.map { portal ->
        async {
            provider.portalSearchJob(fastSearchClient, portal, lowerCaseQuery, maxResults, matched)
        }
    }.awaitAll()
}
