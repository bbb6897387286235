package com.app.mlounge.data.iptv

import com.app.mlounge.data.remote.model.IptvChannel
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import okhttp3.OkHttpClient

/**
 * Runs [ChannelProbeCoroutine] concurrently for a single chunk of channels using
 * [async]/[awaitAll], so all probes in the chunk run in parallel.
 */

class ChannelChunkProbeCoroutine(
    private val chunk: List<IptvChannel>,
    private val tvGen: TvGenProvider,
    private val probeClient: OkHttpClient,
    private val alive: MutableSet<IptvChannel>
) {

    /**
     * Returns only when every probe in the chunk has finished, so each chunk takes as long as its
     * slowest probe.
     */
    suspend fun run() = coroutineScope {
        chunk.map { channel ->
            async { ChannelProbeCoroutine(tvGen, probeClient, channel, alive).run() }
        }.awaitAll()
    }
}
