/*
 * Queries the SubDL subtitle API for a SubtitleQuery and flattens the answer into Subtitle
 * results. search() returns early for a missing key, for a query with neither title nor IMDb id,
 * or for an invalid season/episode. It then builds a GET URL and fetches the body, which must be
 * JSON with a true "status". Each entry that has "unpack_files" expands into one result per file,
 * filtered to the wanted episode for series. Any other entry yields a single result. The list is
 * de-duplicated by URL and sorted with the preferred language first.
 */
package subtitle

import json.JsonObject2
import app.net.AppLogger
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import kotlin.comparisons.compareBy

class SubDlSearch(
    private val apiKey: String?,
    private val query: SubtitleQuery,
    private val client: OkHttpClient,
) {
    suspend fun search(): List<Subtitle> {
        val key = apiKey?.trim().orEmpty()
        // A null or blank key stops the search before any request is made.
        if (key.isEmpty()) return emptyList()
        val cleanTitle = query.title.orEmpty()
        val cleanImdb = query.imdbId
        val isSeries = query.isSeries
        val season = query.season
        val episode = query.episode
        val title = cleanTitle
        val imdbId = cleanImdb
        // At least one identifier is needed: a non-blank title or a non-blank IMDb id.
        if (title.isBlank() && (imdbId == null || imdbId.isBlank())) return emptyList()
        if (isSeries && (season <= 0 || episode <= 0)) return emptyList()

        val url = "https://api.subdl.com/api/v1/subtitles".toHttpUrl().newBuilder().apply {
            addQueryParameter("api_key", key)
            // Every code in SubDlLanguages is requested, so the preferred language only affects
            // the sort order, not which results come back.
            addQueryParameter("languages", SubDlLanguages.LANGUAGE_CODES.joinToString(","))
            addQueryParameter("type", if (isSeries) "tv" else "movie")
            addQueryParameter("unpack", "1")
            // Only this first page is fetched, so at most 30 subtitle entries per call come back
            // before unpacking.
            addQueryParameter("subs_per_page", "30")
            // An id without the "tt" prefix is left out, and the search then relies on film_name
            // alone.
            if (imdbId?.startsWith("tt") == true) {
                addQueryParameter("imdb_id", imdbId)
            }
            if (title.isNotBlank()) {
                addQueryParameter("film_name", title)
            }
            query.year?.let { addQueryParameter("year", it.toString()) }
            if (isSeries) {
                addQueryParameter("season_number", season.toString())
                addQueryParameter("episode_number", episode.toString())
            }
        }.build()

        val body = try {
            val req = Request.Builder()
                .url(url)
                .header("Accept", "application/json")
                .header("User-Agent", "CinemaHQ-Android")
                .build()
            client.newCall(req).execute().use {
                // Failed HTTP responses are logged with their status code and collapse to null,
                // which gives an empty list.
                if (!it.isSuccessful) {
                    AppLogger.log("W", "CinemaHQ-Subs", "SubDL HTTP ${it.code}")
                    null
                } else it.body?.string()
            }
        } catch (e: Exception) {
            AppLogger.log("W", "CinemaHQ-Subs", "SubDL lookup failed: ${e.message}")
            null
        } ?: return emptyList()

        val root = try {
            JsonObject2(body)
        } catch (_: Exception) {
            AppLogger.log("W", "CinemaHQ-Subs", "SubDL returned a non-JSON body")
            return emptyList()
        }
        // A missing "status" field counts as false. The error text is cut to 120 characters before
        // logging.
        if (!root.getBoolean("status", false)) {
            AppLogger.log("W", "CinemaHQ-Subs", "SubDL error: ${root.getString("error", "").take(120)}")
            return emptyList()
        }

        val subtitlesArr = root.getArray("subtitles") ?: return emptyList()
        val results = mutableListOf<Subtitle>()
        val wantedCode = query.preferredLanguage.lowercase().take(2)

        for (i in subtitlesArr.items.indices) {
            val sub = subtitlesArr.getObject(i) ?: continue
            // topRelease is the entry's release name, falling back to "name". Unpacked files
            // without their own release name inherit it.
            val topRelease = sub.getString("release_name", "")
                .ifBlank { sub.getString("name", "") }
            val unpacks = sub.getArray("unpack_files")
            // Entries with a non-empty "unpack_files" array take this branch. Entries without one,
            // or with an empty one, use the else branch.
            if (unpacks != null && unpacks.items.isNotEmpty()) {
                for (j in unpacks.items.indices) {
                    val file = unpacks.getObject(j) ?: continue
                    if (isSeries) {
                        // Skip files tagged with a different season or episode
                        val s = file.getInt(season, "season")
                        val ep = file.getInt(episode, "episode")
                        // A file is skipped only when both read values are non-zero and either
                        // differs from the query. For a 2x5 query, a file reading 2x6 is dropped,
                        // while one reading 0 for either field is kept.
                        if (s != 0 && ep != 0 && (s != season || ep != episode)) continue
                    }
                    val fileUrl = file.getString("url", "")
                    if (fileUrl.isBlank()) continue
                    val langName = file.getString("language", "")
                    val langInfo = LanguageCodes.parseLanguage(langName)
                    val fileRelease = file.getString("release_name", "")
                        .ifBlank { topRelease }
                    // Returned URLs are relative and are joined to the download host.
                    val fullUrl = "https://dl.subdl.com$fileUrl"
                    val isHi = file.getBoolean("hi", false)
                    // The label is null only for a non-HI file with a blank release. An HI file
                    // always gets the " · HI" suffix.
                    val releaseLabel = if (isHi) "$fileRelease · HI" else fileRelease.ifBlank { null }
                    results += Subtitle(
                        language = langInfo.label,
                        languageCode = langInfo.code,
                        url = fullUrl,
                        releaseName = releaseLabel,
                        source = "SubDL",
                    )
                }
            } else {
                val fileUrl = sub.getString("url", "")
                if (fileUrl.isBlank()) continue
                val langName = sub.getString("language", "")
                // Top-level entries without a language are skipped. Unpacked files are not
                // filtered this way.
                if (langName.isBlank()) continue
                val langInfo = LanguageCodes.parseLanguage(langName)
                val fullUrl = "https://dl.subdl.com$fileUrl"
                val isHi = sub.getBoolean("hi", false)
                val releaseLabel = if (isHi) "$topRelease · HI" else topRelease.ifBlank { null }
                results += Subtitle(
                    language = langInfo.label,
                    languageCode = langInfo.code,
                    url = fullUrl,
                    releaseName = releaseLabel,
                    source = "SubDL",
                )
            }
        }

        // Sorting mirrors the OpenSubtitles ranking. Because compareBy treats null as smallest,
        // results with a null releaseName come first within the same language.
        return results
            .distinctBy { it.url }
            .sortedWith(compareBy(
                { if (it.languageCode == wantedCode) 0 else 1 },
                { it.language },
                { it.releaseName },
            ))
    }
}
