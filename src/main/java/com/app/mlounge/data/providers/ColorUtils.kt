package com.app.mlounge.data.providers

import com.app.mlounge.data.remote.model.ChqStream
import com.app.mlounge.providersapi.DynProvider

/** Runs a bundled [DynProvider] as a [StreamProvider], turning its streams into [ChqStream]s. */
class ColorUtils(private val provider: DynProvider) : StreamProvider {
    override val name: String get() = provider.name

    override suspend fun fetchStreams(tmdbId: String, mediaType: String, season: Int?, episode: Int?): List<ChqStream> =
        provider.getStreams(tmdbId, mediaType, season, episode).map {
            ChqStream(
                name = it.name,
                url = it.url,
                quality = it.quality,
                type = it.type,
                playerType = it.type,
                requiredHeaders = it.headers,
                subtitles = null,
                server = it.server,
                size = it.size,
                seeders = it.seeders,
                infoHash = it.infoHash,
                fileIdx = it.fileIdx,
                isTorrent = it.isTorrent,
            )
        }
}
