package ixrivo

import android.content.SharedPreferences
import app.net.AppLogger
import kotlin.coroutines.cancellation.CancellationException

/**
 * Ixrivo account through the OAuth device flow, and the list calls the sync makes with its token.
 */
class IxrivoManager(
    private val api: IxrivoApi,
    private val prefs: SharedPreferences
) {
    val accessToken: String? get() = prefs.getString(KEY_TOKEN, null)?.takeIf { it.isNotBlank() }

    private val authHeader: String get() = "Bearer ${accessToken ?: throw IllegalStateException("Not signed in to Ixrivo")}"

    fun isLoggedIn(): Boolean = accessToken != null

    fun logout() = prefs.edit().remove(KEY_TOKEN).apply()

    suspend fun requestDeviceCode(): IxrivoDeviceCodeResponse {
        val request = IxrivoDeviceCodeRequest()
        return api.requestDeviceCode(request, request.clientId, request.scope)
    }

    /**
     * Null while the user has not yet entered the code (authorization_pending, slow_down); the
     * token once granted; any other answer (expired, denied, unknown code) throws.
     */
    suspend fun pollToken(deviceCode: String, clientId: String): IxrivoTokenResponse? {
        val response = api.requestToken(IxrivoDeviceTokenRequest(deviceCode, clientId))
        val body = response.body()
        if (response.isSuccessful && body != null && !body.accessToken.isNullOrBlank()) {
            prefs.edit().putString(KEY_TOKEN, body.accessToken).apply()
            return body
        }
        val error = body?.error ?: response.errorBody()?.string().orEmpty()
        if ("authorization_pending" in error || "slow_down" in error) return null
        throw IllegalStateException("Ixrivo refused the device code (${response.code()}): $error")
    }

    suspend fun getUserSettings(): IxrivoUserSettings = api.getUserSettings(authHeader)

    /** Every list's items in one list; an error answer throws, so a sync never takes it for an empty list. */
    suspend fun getAllItems(): List<IxrivoWatchlistItem> {
        val response = api.getAllItems(authHeader)
        if (!response.isSuccessful) throw IllegalStateException("Ixrivo refused the list request (${response.code()})")
        return response.body()?.values?.flatten() ?: emptyList()
    }

    suspend fun addToWatchlist(tmdbId: String, type: String) =
        call("add to plan-to-watch") { api.addToList(authHeader, request(type, tmdbId, "plantowatch")) }

    suspend fun removeFromWatchlist(tmdbId: String, key: String) =
        call("remove $key") { api.addToList(authHeader, request(typeOf(key), tmdbId, "dropped")) }

    suspend fun markWatchedOnIxrivo(tmdbId: String, key: String, seasonNumber: Int?, episodeNumber: Int?) =
        call("mark $key watched") {
            val type = typeOf(key)
            val request = if (type != "movie" && seasonNumber != null && episodeNumber != null) {
                IxrivoSyncRequest(episodes = listOf(IxrivoSyncEpisode(IxrivoIds(tmdb = tmdbId), seasonNumber, episodeNumber)))
            } else request(type, tmdbId, null)
            api.addToHistory(authHeader, request)
        }

    /** A history entry removed locally is removed from Ixrivo's history. */
    suspend fun refreshTvEntry(tmdbId: Int, type: String) =
        call("remove ${type}_$tmdbId from history") { api.removeFromHistory(authHeader, request(type, tmdbId.toString(), null)) }

    /** A watchlist entry removed locally is dropped from Ixrivo's lists. */
    suspend fun refreshMovieEntry(tmdbId: Int, type: String) =
        call("drop ${type}_$tmdbId") { api.addToList(authHeader, request(type, tmdbId.toString(), "dropped")) }

    private suspend fun call(what: String, block: suspend () -> Any) {
        try {
            block()
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            AppLogger.error("IxrivoManager", "Ixrivo: $what failed", e)
        }
    }

    companion object {
        const val KEY_TOKEN = "ixrivo_token"
        const val BASE_URL = "https://ixrivo.com/api/"

        /** "anime_tv_42" gives "anime_tv"; a key without a type gives "movie". */
        private fun typeOf(key: String): String = key.substringBeforeLast('_', "movie")

        private fun request(type: String, tmdbId: String, to: String?): IxrivoSyncRequest {
            val ids = IxrivoIds(tmdb = tmdbId)
            return when (type) {
                "movie" -> IxrivoSyncRequest(movies = listOf(IxrivoSyncMovie(to, ids)))
                "anime_tv", "anime_movie" -> IxrivoSyncRequest(anime = listOf(IxrivoSyncShow(to, ids)))
                else -> IxrivoSyncRequest(shows = listOf(IxrivoSyncShow(to, ids)))
            }
        }
    }
}
