/*
 * Fetches subtitles for one movie or episode from the OpenSubtitles v3 endpoint and ranks them for
 * display. search() first checks the id and the season/episode numbers. It then builds the movie
 * or series URL, downloads the JSON with the injected OkHttpClient and maps each entry of its
 * "subtitles" array to a Subtitle. The result is de-duplicated by URL and sorted with the wanted
 * language first. Bad input, a failed request or an unparsable body end in an empty list.
 */
package subtitle

import json.JsonObject2
import app.net.AppLogger
import okhttp3.OkHttpClient
import okhttp3.Request
import java.net.URLEncoder
import java.util.Locale
import kotlin.comparisons.compareBy

class OpenSubtitlesSearch(
    private val imdbId: String,
    private val isSeries: Boolean,
    private val season: Int,
    private val episode: Int,
    private val client: OkHttpClient,
    private val language: String?,
) {
    suspend fun search(): List<Subtitle> {
        val cleanId = imdbId.trim()
        if (!cleanId.startsWith("tt")) return emptyList()
        if (isSeries && (season <= 0 || episode <= 0)) return emptyList()

        // The series key is URL-encoded, so "tt1:1:2" becomes "tt1%3A1%3A2" in the path.
        val url = if (isSeries) {
            "https://opensubtitles-v3.strem.io/subtitles/series/${URLEncoder.encode("$cleanId:$season:$episode", "UTF-8")}.json"
        } else {
            "https://opensubtitles-v3.strem.io/subtitles/movie/$cleanId.json"
        }

        val body = try {
            val req = Request.Builder()
                .url(url)
                .header("User-Agent", "CinemaHQ-Android")
                .header("Accept", "application/json")
                .build()
            // A non-2xx response gives null, which the elvis below turns into an empty result;
            // use() closes the response either way.
            client.newCall(req).execute().use { if (it.isSuccessful) it.body?.string() else null }
        } catch (e: Exception) {
            AppLogger.log("W", "CinemaHQ-Subs", "OpenSubtitles lookup failed for $url: ${e.message}")
            null
        } ?: return emptyList()

        val subsArr = try {
            // Whether JsonObject2 throws or yields no array, the search ends with an empty list.
            JsonObject2(body).getArray("subtitles")
        } catch (_: Exception) {
            null
        } ?: return emptyList()

        val wantedLang = (language ?: Locale.getDefault().language).lowercase()
        // A null language falls back to the device locale, and only two letters are compared, e.g.
        // "pt-BR" gives "pt".
        val wantedCode = wantedLang.take(2)
        val items = subsArr.items
        val subtitles = ArrayList<Subtitle>(items.size)
        for (i in 0 until items.size) {
            val sub = subsArr.getObject(i) ?: continue
            val subUrl = sub.getString("url", "")
            if (subUrl.isEmpty()) continue
            val langName = sub.getString("lang", "")
            val langInfo = LanguageCodes.findLanguage(langName)
            val fileName = sub.getString("subtitleFileName", "").ifEmpty { sub.getString("filename", "") }
            // When there is no release name, the file name without its extension is used, so
            // "Movie.2020.srt" gives "Movie.2020". Entries where both are missing are dropped.
            val releaseName = sub.getString("movieReleaseName", "").ifEmpty { fileName.substringBeforeLast('.') }
            if (releaseName.isBlank()) continue
            // File names matching the tag pattern get an HI marker
            val displayName = if (SubtitleTags.TAG_PATTERN.containsMatchIn(fileName)) "$releaseName · HI" else releaseName
            subtitles.add(Subtitle(langInfo.label, langInfo.code, subUrl, displayName, null))
        }

        // distinctBy keeps the first entry per URL. The sort puts matches of wantedCode first,
        // then orders by label, then by release name.
        val sorted = subtitles
            .distinctBy { it.url }
            .sortedWith(compareBy(
                { if (it.languageCode == wantedCode) 0 else 1 },
                { it.language },
                { it.releaseName },
            ))
        return sorted
    }
}
