package com.app.mlounge.data.providers

import app.flow.ConfigHolder
import app.net.AppLogger
import com.app.mlounge.data.anime.AnimeIdResolver
import com.app.mlounge.providersapi.ApiAnimeResolve
import com.app.mlounge.providersapi.ApiTmdbDetails
import com.app.mlounge.providersapi.ProviderDeps
import kotlinx.coroutines.flow.first
import okhttp3.OkHttpClient

/**
 * Implementación concreta de [ProviderDeps] que usa el OkHttp y el [TmdbHelper]
 * recibidos.
 */
class ProviderDepsImpl(
    private val http: OkHttpClient,
    private val tmdbHelper: TmdbHelper,
    private val prefs: ConfigHolder,
) : ProviderDeps {

    override fun http(): OkHttpClient = http

    override fun log(tag: String, message: String) {
        AppLogger.log("D", tag, message)
    }

    // Errores del provider → nivel "E" del logging de la app.
    override fun logError(tag: String, message: String) {
        AppLogger.log("E", tag, message)
    }

    /**
     * Returns null whenever the helper fails, and reuses its per-instance cache.
     */
    override suspend fun getDetails(tmdbId: String, mediaType: String): ApiTmdbDetails? {
        return tmdbHelper.fetchTmdbDetails(tmdbId, mediaType)?.let {
            ApiTmdbDetails(title = it.title, year = it.year)
        }
    }

    override suspend fun getImdbId(tmdbId: String, mediaType: String): String? {
        return tmdbHelper.fetchImdbId(tmdbId, mediaType)
    }

    /**
     * Resuelve un item de TMDB a su ID de MAL + episodio relativo,
     * vía el servicio compartido [AnimeIdResolver].
     */
    override suspend fun resolveAnime(
        tmdbId: String,
        season: Int?,
        episode: Int?,
    ): ApiAnimeResolve? {
        // Passes the same client and helper, so resolution shares the helper's caches.
        val result = AnimeIdResolver.resolve(http, tmdbHelper, tmdbId, season, episode)
            ?: return null
        return ApiAnimeResolve(
            malId = result.malId,
            malEpisode = result.malEpisode,
            title = result.title,
            anilistId = result.anilistId
        )
    }

    // Credenciales EasyNews leídas de las preferencias del usuario.
    // Si alguna está vacía, devuelve null.
    override suspend fun easyNewsCredentials(): Pair<String, String>? {
        // first() reads the current preference value once; null becomes "".
        val username = prefs.easyNewsUser.first().orEmpty()
        val password = prefs.easyNewsPassword.first().orEmpty()
        // A whitespace-only value counts as missing, so both credentials must contain visible
        // text.
        if (username.isBlank() || password.isBlank()) return null
        return username to password
    }
}

data class TmdbDetailsResult(
    val title: String?,
    val year: Int?
)
