/*
 * Finds torrent streams for a TMDB title on a Stremio-style JSON endpoint and turns them into
 * ApiChqStream entries. getStreams maps the TMDB id to an IMDb id through deps, fetches a movie or
 * episode URL on the IO dispatcher, and walks the "streams" array. Each entry is filtered by the
 * seeder count parsed from its title, then tagged with a quality, size and display title. The list
 * is sorted by seeders and capped, and any failure gives an empty list.
 */
package com.app.mlounge.providers.dynamic

import com.app.mlounge.providersapi.ApiChqStream
import com.app.mlounge.providersapi.DynProvider
import com.app.mlounge.providersapi.ProviderDeps
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

class DynTorrentClawProvider(private val deps: ProviderDeps) : DynProvider {
    override val name = "TorrentClaw"
    private val gson = Gson()
    /**
     * A getter, so deps.http() is called again on every access rather than cached.
     */
    private val client: OkHttpClient get() = deps.http()

    override suspend fun getStreams(tmdbId: String, mediaType: String, season: Int?, episode: Int?): List<ApiChqStream> = withContext(Dispatchers.IO) {
        // Without an IMDb id no URL can be built, so the lookup ends with no streams.
        val imdbId = deps.getImdbId(tmdbId, mediaType) ?: return@withContext emptyList()
        try {
            // Episode ids join IMDb id, season and episode with colons, e.g. tt123:2:5; a tv
            // request missing either number falls back to the movie path.
            val url = if (mediaType == "tv" && season != null && episode != null)
                "$BASE_URL/series/$imdbId:$season:$episode.json"
            else
                "$BASE_URL/movie/$imdbId.json"

            val request = Request.Builder()
                .url(url)
                .header("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 Chrome/120.0.0.0 Safari/537.36")
                .build()

            val response = client.newCall(request).execute()
            if (!response.isSuccessful) {
                response.close()
                return@withContext emptyList()
            }

            val json = response.body?.string() ?: return@withContext emptyList()
            val root = gson.fromJson(json, JsonObject::class.java) ?: return@withContext emptyList()
            val streams = root.getAsJsonArray("streams") ?: return@withContext emptyList()

            val list = ArrayList<ApiChqStream>()
            for (el in streams) {
                val obj = el.asJsonObject
                // Entries without an info hash cannot form a magnet link and are dropped.
                val hash = obj.get("infoHash")?.asString ?: continue
                val rawTitle = obj.get("title")?.asString ?: ""
                val name = obj.get("name")?.asString ?: ""

                val fileIdx = obj.get("fileIdx")?.asInt ?: 0
                val behaviorHints = obj.getAsJsonObject("behaviorHints")
                val filename = behaviorHints?.get("filename")?.asString

                val seedersMatch = Regex("[\uD83D\uDC64]\\s*(\\d+)").find(rawTitle)
                val seeders = seedersMatch?.groupValues?.get(1)?.toIntOrNull() ?: 0

                // A title with no seeder marker counts as 0 seeders, so it is skipped along with
                // entries at 1.
                if (seeders <= 1) continue

                val quality = when {
                    // Besides a 2160 substring, the first word after the name's first newline is
                    // checked, e.g. "TorrentClaw\n4K HDR" gives "4K"; with no newline the whole
                    // name's first word is used.
                    name.contains("2160") || "4k".equals(name.substringAfter("\n").trim().substringBefore(" "), ignoreCase = true) -> "2160p"
                    name.contains("1080") -> "1080p"
                    name.contains("720") -> "720p"
                    name.contains("480") -> "480p"
                    else -> "Unknown"
                }

                // size emoji is \uD83D\uDCBE
                val sizeMatch = Regex("[\uD83D\uDCBE]\\s*([\\d.]+\\s*[KMGT]B)", RegexOption.IGNORE_CASE).find(rawTitle)
                val size = sizeMatch?.groupValues?.get(1)

                var displayTitle = if (filename != null) {
                    // Drops the extension and turns dots into spaces, e.g. "Movie.Name.1080p.mkv"
                    // becomes "Movie Name 1080p".
                    filename.substringBeforeLast(".").replace(".", " ").trim()
                } else {
                    val st = rawTitle.split("\n")[0].trim()
                    // Uses the first title line, or the quality label when that line is blank.
                    if (st.isBlank()) quality else st
                }

                list.add(ApiChqStream(
                    "TorrentClaw - $displayTitle",
                    "magnet:?xt=urn:btih:$hash",
                    quality,
                    null,
                    "torrent",
                    size,
                    null,
                    seeders,
                    hash,
                    fileIdx,
                    true
                ))
            }

            // Highest seeders first; only the top MAX_STREAMS remain.
            val sorted = list.sortedByDescending { it.seeders ?: 0 }.take(MAX_STREAMS)
            return@withContext sorted
        } catch (e: Exception) {
            // Logged under the provider name, and the caller still gets an empty list.
            deps.logError(name, "Error: ${e.message}")
            return@withContext emptyList()
        }
    }

    companion object {
        private const val BASE_URL = "https://torrentclaw.com/api/stremio/stream"
        private const val MAX_STREAMS = 25
    }
}
