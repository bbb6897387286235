/*
 * Loads the provider's portals on the IO dispatcher, probes a random sample of at most
 * maxScanCount using a shorter-timeout copy of the provider's client, and returns the portals that
 * answer. Probes run eight at a time, and each group finishes before the next one starts. After
 * every probe, onProgress receives the checked, sampled and alive counts. The alive list is also
 * stored on the provider.
 */
package com.app.mlounge.data.iptv

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import app.net.AppLogger

internal object PortalValidator {

    suspend fun validate(
        provider: TvGenProvider,
        maxScanCount: Int,
        onProgress: (current: Int, total: Int, alive: Int) -> Unit,
    ): List<IptvPortal> {
        val portals = withContext(Dispatchers.IO) { provider.loadPortals() }
        // An empty list returns early and leaves verifiedPortals as it was.
        if (portals.isEmpty()) return emptyList()

        // Shuffling before take gives a different sample on each run, and a limit above the list
        // size keeps every portal.
        val shuffled = portals.shuffled().take(maxScanCount)
        val verified = mutableListOf<IptvPortal>()
        var checked = 0
        val total = shuffled.size

        val fastClient = provider.client.newBuilder()
            .connectTimeout(5, TimeUnit.SECONDS)
            .readTimeout(6, TimeUnit.SECONDS)
            .build()

        // Portals are checked in batches of 8, each batch concurrently
        shuffled.chunked(8).forEach { chunk ->
            coroutineScope {
                chunk.map { portal ->
                    async {
                        val ok = withContext(Dispatchers.IO) {
                            provider.isPortalAlive(fastClient, portal)
                        }
                        checked++
                        if (ok) {
                            verified.add(portal)
                        }
                        onProgress(checked, total, verified.size)
                    }
                }.awaitAll()
            }
        }

        provider.verifiedPortals = verified
        AppLogger.log("D", "TvGenProvider", "Validation complete: ${verified.size}/$total random portals active")
        return verified
    }
}
