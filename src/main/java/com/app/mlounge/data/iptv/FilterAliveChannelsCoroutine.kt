package com.app.mlounge.data.iptv

import com.app.mlounge.data.remote.model.IptvChannel
import app.net.AppLogger
import java.util.Collections
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Removes IPTV channels that can't actually be reached before showing them to the user.
 *
 * 1. Each channel is probed with a one-byte Range request
 *    [ChannelProbeCoroutine].
 * 2. Channels are processed in chunks of [concurrency], each chunk probed in parallel
 *    [ChannelChunkProbeCoroutine], with progress reported after every chunk.
 */

class FilterAliveChannelsCoroutine(
    private val channels: List<IptvChannel>,
    private val tvGen: TvGenProvider,
    private val concurrency: Int,
    private val onProgress: (scanned: Int, total: Int, alive: Int) -> Unit
) : suspend (CoroutineScope) -> Any? {

    /** The shape the view model runs with withContext: its search results and progress callback. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    constructor(
        channels: List<*>,
        tvGen: TvGenProvider,
        concurrency: Int,
        onProgress: Function3<Int, Int, Int, Unit>,
        completion: Continuation<*>?,
    ) : this(channels as List<IptvChannel>, tvGen, concurrency, onProgress)

    override suspend fun invoke(scope: CoroutineScope): Any? = run()

    suspend fun run(): List<IptvChannel> {
        if (channels.isEmpty()) return emptyList()
        // Derive the probe client from the provider's shared client so it inherits the connection pool.
        val client = tvGen.getClient().newBuilder()
            .connectTimeout(4, TimeUnit.SECONDS)
            .readTimeout(5, TimeUnit.SECONDS)
            .writeTimeout(5, TimeUnit.SECONDS)
            .callTimeout(6, TimeUnit.SECONDS)
            .followRedirects(true)
            .build()

        // Synchronized because the probes in a chunk add to it concurrently.
        val alive = Collections.synchronizedSet(mutableSetOf<IptvChannel>())
        var scanned = 0
        val total = channels.size
        // concurrency must be positive or chunked throws. Example: 250 channels with concurrency
        // 100 give chunks of 100, 100 and 50, reporting scanned as 100, 200, then 250.
        for (chunk in channels.chunked(concurrency)) {
            // Probe one chunk at a time and report progress after each.
            ChannelChunkProbeCoroutine(chunk, tvGen, client, alive).run()
            scanned += chunk.size
            onProgress(scanned, total, alive.size)
        }
        AppLogger.log(
            "D",
            "TvGenProvider",
            "Liveness filter: ${alive.size}/$total channels reachable"
        )
        // Membership uses IptvChannel equality, so every duplicate equal to a reachable channel is
        // kept.
        return channels.filter { it in alive } // preserve the original list ordering
    }
}
