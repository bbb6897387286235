package com.app.mlounge.data.anime

import com.app.mlounge.data.providers.TmdbHelper
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.concurrent.TimeUnit

/**
 * Maps a TMDB title to its MyAnimeList and AniList ids: the TMDB title is looked up on AniList,
 * whose anime entries carry both ids.
 */
object AnimeIdResolver {
    data class Resolved(val malId: Int, val malEpisode: Int, val title: String?, val anilistId: Int?)

    private const val ANILIST_URL = "https://graphql.anilist.co"
    private const val QUERY = "query(\$s:String){Media(search:\$s,type:ANIME){id idMal title{romaji english}}}"
    private val gson = Gson()

    /** The client for the slow anime sources: long reads, one minute a call. */
    @JvmStatic
    fun createSlowClient(): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(20, TimeUnit.SECONDS)
        .readTimeout(45, TimeUnit.SECONDS)
        .callTimeout(60, TimeUnit.SECONDS)
        .build()

    /** Null when TMDB has no title for the id or AniList has no entry with a MAL id. */
    suspend fun resolve(http: OkHttpClient, tmdbHelper: TmdbHelper, tmdbId: String, season: Int?, episode: Int?): Resolved? {
        val type = if (season == null) "movie" else "tv"
        val title = tmdbHelper.fetchTmdbDetails(tmdbId, type)?.title ?: return null
        return withContext(Dispatchers.IO) {
            runCatching {
                val body = JsonObject().apply {
                    addProperty("query", QUERY)
                    add("variables", JsonObject().apply { addProperty("s", title) })
                }
                val request = Request.Builder().url(ANILIST_URL)
                    .post(body.toString().toRequestBody("application/json".toMediaType()))
                    .build()
                http.newCall(request).execute().use { response ->
                    if (!response.isSuccessful) return@use null
                    val media = gson.fromJson(response.body?.string(), JsonObject::class.java)
                        ?.getAsJsonObject("data")?.getAsJsonObject("Media") ?: return@use null
                    val malId = media.get("idMal")?.takeIf { !it.isJsonNull }?.asInt ?: return@use null
                    val names = media.getAsJsonObject("title")
                    val name = names?.get("english")?.takeIf { !it.isJsonNull }?.asString
                        ?: names?.get("romaji")?.takeIf { !it.isJsonNull }?.asString
                    Resolved(malId, episode ?: 1, name ?: title, media.get("id")?.asInt)
                }
            }.getOrNull()
        }
    }
}
