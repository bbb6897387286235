package app.playback

import android.util.Log
import app.net.AppLogger
import app.util.AppUtils
import com.app.mlounge.R
import com.app.mlounge.data.anime.AnimeSubtitleStore
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import subtitle.SingletonHolder
import subtitle.SubtitleQuery

/**
 * Loads the subtitle list for a title: the tracks the provider shipped with it when there are
 * any, otherwise the results of an online search.
 */
internal class SubtitleSearchJob(
    private val owner: SubtitleController,
    private val tmdbId: Int,
    private val season: Int,
    private val episode: Int,
) {

    suspend fun run() {
        val tmdb = owner.tmdbRepository
        val subs = owner.uiState

        // Prefer subtitles the provider shipped with this title; search online only when it had none.
        val embedded = AnimeSubtitleStore.consume()
        // Embedded tracks replace the list and skip the online search, even when tmdbId is not
        // positive.
        if (embedded.isNotEmpty()) {
            val message = "using ${embedded.size} provider-embedded subtitle(s)"
            Log.i("CinemaHQ-Subs", message)
            AppLogger.append("I", "CinemaHQ-Subs", message)
            // Thumbnail tracks and entries without a file are dropped. A blank label falls back to
            // the localized generic subtitles name.
            val tracks = embedded
                .filterNot { it.kind.contains("thumbnails") }
                .mapNotNull { sub ->
                    val subtitleUrl = sub.label?.takeIf { it.isNotBlank() }
                        ?: AppUtils.getLocalizedString(owner.context, R.string.player_subtitles)

                    val downloadUrl = sub.file?.takeIf { it.isNotBlank() } ?: return@mapNotNull null
                    val format = SubtitleFormatter.languageCode(sub.label)
                    SubtitleTrack(subtitleUrl, downloadUrl, format, sub.isDefault == true)
                }
            subs.update { it.copy(subtitles = tracks) }
            // Only the first track marked default is selected. Otherwise nothing is selected.
            tracks.firstOrNull { it.isDefault }?.let { owner.selectSubtitle(it) }
            return
        }

        // With no usable id the search is skipped and the list stays as it was.
        if (tmdbId <= 0) return

        // Show the loading state for the duration of the search.
        subs.update { it.copy(loadingSubtitles = true) }

        try {
            // Any positive season means a series. Season 0 or below is searched as a movie.
            val type = if (season > 0) "tv" else "movie"
            val id = tmdbId.toString()
            val imdbId = withContext(Dispatchers.IO) { tmdb.fetchImdbId(id, type) }

            // Title and year for the query; either may be missing.
            val meta = tmdb.fetchTmdbDetails(id, type)
            val title = meta?.title.orEmpty()
            val year = meta?.year

            // Language is the device locale's language code, lowercased and cut to two letters,
            // e.g. "en" for en_US.
            val query = SubtitleQuery(
                imdb = imdbId,
                title = title,
                isSeries = season > 0,
                season = season,
                episode = episode,
                lang = Locale.getDefault().language.lowercase(Locale.ROOT).take(2),
                year = year,
            )
            val client = SingletonHolder.INSTANCE
            val active = owner.settings.subtitleProviders.first()
            val results = client.search(query, owner.httpClient, active)
            // Result count per group, for the log line.
            val byProvider = results.groupingBy { it.toString() }.eachCount()
                .entries.joinToString(", ") { (k, v) -> "$k=$v" }
            val message = "search tmdb=$tmdbId imdb=${imdbId ?: "-"} title=${meta?.title} type=${if (season > 0) "SERIES" else "MOVIE"} s=$season e=$episode -> ${results.size} ($byProvider)"
            Log.i("CinemaHQ-Subs", message)
            AppLogger.append("I", "CinemaHQ-Subs", message)
            val tracks = results.map {
                // Secondary line: the non-blank extra details of the result.
                val meta = listOf(it.source, it.details).filterNotNull().filter { s -> s.isNotBlank() }
                    .joinToString("  ·  ")
                SubtitleTrack(it.label, it.url, it.language, false, subLine = meta)
            }
            subs.update { it.copy(subtitles = tracks) }
        } catch (e: Exception) {
            AppLogger.error("CinemaHQ-Subs", "search tmdb=$tmdbId failed", e)
        } finally {
            // Runs after success, failure or cancellation, so the loading flag set above is always
            // cleared.
            subs.update { it.copy(loadingSubtitles = false) }
        }
    }
}
