package com.app.mlounge.data.iptv

import com.app.alnezo.data.iptv.searchMultiplePortals
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The live-TV search block: [searchMultiplePortals] over [portals], as the view model runs it with withContext. */
class MultiPortalSearch(
    private val portals: List<*>,
    private val query: String,
    private val provider: TvGenProvider,
    private val maxResults: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? =
        provider.searchMultiplePortals(portals as List<TvGenPortal>, query, maxResults)
}
