/*
 * Runs one portal's search and asks only for the hits still missing from the shared list, then
 * appends them. An exception is logged and that portal is skipped, so the other searches go on.
 */
package com.app.alnezo.data.iptv

import app.net.AppLogger

internal suspend fun TvGenProvider.portalSearchJob(
    fastSearchClient: okhttp3.OkHttpClient,
    portal: TvGenPortal,
    lowerCaseQuery: String,
    maxResults: Int,
    matched: MutableList<com.app.alnezo.data.remote.model.IptvChannel>
) {
    try {
        val needed = maxResults - matched.size
        val results = searchPortalStreams(fastSearchClient, portal, lowerCaseQuery, needed)
        if (results.isNotEmpty()) matched.addAll(results)
    } catch (e: Exception) {
        AppLogger.log("W", "TvGenProvider", "Search skipped portal ${portal.host}: ${e.message}")
    }
}
