/*
 * Fetches a TMDB item's title and year, and its IMDb id, over OkHttp on the IO dispatcher, parsing
 * the JSON with Gson. Successful results are cached in concurrent maps keyed by media type and id.
 * Both fetchers get the base URL from TmdbApiHelper and add the language query through
 * buildUrlRequest. Every failure returns null instead of throwing, and failures are not cached, so
 * a later call tries again.
 */
package com.app.mlounge.data.providers

import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.concurrent.ConcurrentHashMap

class TmdbHelper(private val client: OkHttpClient) {

    private val gson = Gson()
    private val imdbCache = ConcurrentHashMap<String, String>()
    private val detailsCache = ConcurrentHashMap<String, TmdbDetailsResult>()

    /**
     * The query string is appended directly, so the URL passed in must not already contain one;
     * fetchImdbId adds its path segment before calling this.
     */
    private fun buildUrlRequest(url: String): Request {
        return Request.Builder()
            .url(url + "?language=en-US")
            .build()
    }

    suspend fun fetchTmdbDetails(tmdbId: String, mediaType: String): TmdbDetailsResult? = withContext(Dispatchers.IO) {
        try {
            // The key combines type and id, so for example movie_550 and tv_550 are cached
            // separately.
            val cacheKey = "${mediaType}_$tmdbId"
            detailsCache[cacheKey]?.let { return@withContext it }
            val url = TmdbApiHelper.getTmdbDetailsUrl(mediaType, tmdbId)
                ?: return@withContext null

            val request = buildUrlRequest(url)
            // use closes the response on every return path, including the early null returns
            // inside the block.
            client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) return@withContext null
                val bodyStr = response.body?.string() ?: return@withContext null
                val resultObj = gson.fromJson(bodyStr, JsonObject::class.java) ?: return@withContext null

                // Movies read title, then original_title; any other type reads name, then
                // original_name; title stays null when both are absent.
                val title = if (mediaType == "movie") {
                    resultObj.get("title")?.asString ?: resultObj.get("original_title")?.asString
                } else {
                    resultObj.get("name")?.asString ?: resultObj.get("original_name")?.asString
                }

                val releaseDateNode = if (mediaType == "movie") "release_date" else "first_air_date"
                val releaseDate = resultObj.get(releaseDateNode)?.asString

                // The year is the first four characters of the date, so "1999-10-15" gives 1999;
                // an empty or non-numeric date falls back to the other type's date field.
                val year = releaseDate?.take(4)?.toIntOrNull() ?:
                    (if (mediaType == "movie") resultObj.get("first_air_date")?.asString?.take(4)?.toIntOrNull()
                     else resultObj.get("release_date")?.asString?.take(4)?.toIntOrNull())

                val details = TmdbDetailsResult(
                    title = title,
                    year = year
                )
                detailsCache[cacheKey] = details
                details
            }
        } catch (e: Exception) {
            // Network, I/O and JSON parsing errors all end here as null.
            null
        }
    }

    suspend fun fetchImdbId(tmdbId: String, mediaType: String): String? = withContext(Dispatchers.IO) {
        try {
            val cacheKey = "${mediaType}_$tmdbId"
            imdbCache[cacheKey]?.let { return@withContext it }
            val url = TmdbApiHelper.getTmdbDetailsUrl(mediaType, tmdbId)
                ?: return@withContext null

            val request = buildUrlRequest("$url/external_ids")
            client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) return@withContext null
                val bodyStr = response.body?.string() ?: return@withContext null
                val resultObj = gson.fromJson(bodyStr, JsonObject::class.java) ?: return@withContext null
                // A JSON null becomes Kotlin null, avoiding the exception asString would throw on
                // JsonNull.
                val imdbId = resultObj.get("imdb_id")?.takeIf { !it.isJsonNull }?.asString
                // Only non-blank ids are cached, so a missing id is requested again on the next
                // call.
                if (!imdbId.isNullOrBlank()) imdbCache[cacheKey] = imdbId
                imdbId
            }
        } catch (e: Exception) {
            null
        }
    }
}
