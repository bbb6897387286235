package com.app.mlounge.data.providers

import com.app.mlounge.data.remote.model.ChqStream

/** A stream source as the repository runs it. */
interface StreamProvider {
    val name: String

    suspend fun fetchStreams(tmdbId: String, mediaType: String, season: Int?, episode: Int?): List<ChqStream>

    /** [fetchStreams] as the anime provider search (BackgroundTask kind 3) calls it. */
    suspend fun search(id: String?, mediaType: String, season: Int?, episode: Int?): List<ChqStream> =
        fetchStreams(id!!, mediaType, season, episode)
}
