package com.app.mlounge.providersapi

import okhttp3.OkHttpClient

/** A stream source plugin: given a TMDB id it returns the streams it finds. */
interface DynProvider {
    val name: String

    suspend fun getStreams(tmdbId: String, mediaType: String, season: Int?, episode: Int?): List<ApiChqStream>
}

/** Builds the bundled providers, keyed by the name they are listed under. */
interface DynProviderFactory {
    fun create(deps: ProviderDeps): Map<String, DynProvider>
}

/** What the app hands every provider: its HTTP client, logging and TMDB/anime lookups. */
interface ProviderDeps {
    fun http(): OkHttpClient

    fun log(tag: String, message: String)

    fun logError(tag: String, message: String)

    suspend fun getDetails(tmdbId: String, mediaType: String): ApiTmdbDetails?

    suspend fun getImdbId(tmdbId: String, mediaType: String): String?

    suspend fun resolveAnime(tmdbId: String, season: Int?, episode: Int?): ApiAnimeResolve?

    suspend fun easyNewsCredentials(): Pair<String, String>?
}

/** A stream as a provider reports it. */
data class ApiChqStream(
    val name: String,
    val url: String,
    val quality: String?,
    val server: String?,
    val type: String?,
    val size: String?,
    val headers: Map<String, String>?,
    val seeders: Int?,
    val infoHash: String?,
    val fileIdx: Int?,
    val isTorrent: Boolean?,
)

data class ApiTmdbDetails(val title: String?, val year: Int?)

data class ApiAnimeResolve(val malId: Int, val malEpisode: Int, val title: String?, val anilistId: Int?)
