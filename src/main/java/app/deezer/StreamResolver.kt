/*
 * Resolves a playable stream from packed text holding a title, an artist name and a preview URL,
 * one per line. It first searches songs through client.settings and asks for the stream of the
 * first match. If that yields nothing, it falls back to the preview URL as mp3, and otherwise
 * returns null.
 */
package app.deezer

import app.net.AppLogger
import com.app.mlounge.data.remote.model.MusicStreamResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope

// ── Stream resolver ───────────────────────────────────────────────────────────

internal class StreamResolver(private val text: String,
                               private val client: DeezerMusicSource,
                               private val trackKey: String) : suspend (CoroutineScope) -> MusicStreamResult? {

    // The form DeezerMusicSource runs as a withContext block: (packed text, source, track, continuation).
    constructor(text: String, client: DeezerMusicSource, trackKey: String, completion: Continuation<*>?) : this(text, client, trackKey)

    override suspend fun invoke(scope: CoroutineScope): MusicStreamResult? = resolveTrack()

    suspend fun resolveTrack(): MusicStreamResult? { return try {
        // Missing lines become empty strings, so "Song\nBand" has no preview and therefore no
        // fallback.
        val parts = text.split("\n")
        val title       = parts.getOrNull(0) ?: ""
        val artistName  = parts.getOrNull(1) ?: ""
        val previewUrl  = parts.getOrNull(2) ?: ""
        if (title.isNotBlank()) {
            // For example, title "Song" with artist "Unknown" searches just "Song".
            val query = if (artistName.isNotBlank() && artistName != "Unknown") "$title $artistName" else title
            val matches = client.settings.search(query, "songs", null)
            val match = matches.tracks().firstOrNull()
            if (match != null) {
                AppLogger.log("D", "DeezerMusic", "YouTube match '$query' -> ${match.title()}")
                val youtubeUrl = client.settings.fetchStream(match.id(), match.source())
                if (youtubeUrl != null) return youtubeUrl
            }
        }
        // Only a value starting with "http" is used as the fallback.
        if (previewUrl.startsWith("http")) {
            AppLogger.log("D", "DeezerMusic", "Falling back to Deezer preview for $title")
            return MusicStreamResult(
                url               = previewUrl,
                container         = "mp3",
            )
        }
        null
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        AppLogger.log("E", "DeezerMusic", "resolveTrack failed for $trackKey: ${e.message}")
        null
    } }
}
