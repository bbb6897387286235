/*
 * Builds a list of candidate streams for one title according to its media kind, then tries them
 * one by one and reports progress and the result as SearchState values sent into the caller's
 * producer channel. Each candidate is resolved if flagged, then probed unless it is adult content.
 * The first candidate with a non-blank URL and an "ok" probe ends the search with StreamSuccess.
 * If the list is empty or every candidate fails, an ErrorState is sent instead.
 */
package app.remote

import app.jobs.ViewModelTaskCoroutine
import app.net.AppLogger
import app.playback.StreamProbeLambda
import app.util.AppUtils
import com.app.mlounge.data.remote.model.ChqStream
import com.app.mlounge.data.remote.model.EpornerResolveResponse
import com.app.mlounge.data.remote.model.EpornerSourceDetail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.channelFlow
import java.util.concurrent.TimeUnit

/**
 * season and episode are used by the tv and anime branches, title and type only by the anime
 * branch; any unrecognised mediaType yields no sources.
 */
internal suspend fun ProducerScope<SearchState>.streamFailover(
    repo: ObjectFlowContinuation2,
    mediaType: String,
    id: String,
    season: Int,
    episode: Int,
    title: String?,
    type: String,
) {
    send(SearchState.SearchingState())
    val dubbed = repo.readDubbed()

    val sources: List<ChqStream> = when (mediaType) {
        "tv" -> {
            supervisorScope { TvResolveLambda(repo, id, season, episode, dubbed) }
        }
        "movie" -> {
            supervisorScope { MovieSearchCollector(repo, id, preferDubbed = dubbed) }
        }
        "anime" -> {
            val name = title ?: id
            // A type of "Episode 3 - Pilot" gives "Episode 3"; without " - " the whole string is
            // kept.
            val episodeLabel = type.substringBefore(" - ")
            // Every stream emitted by the producer is gathered here, so failover starts only after
            // that flow completes.
            val found = ArrayList<ChqStream>()
            @Suppress("UNCHECKED_CAST")
            channelFlow(ViewModelTaskCoroutine(repo, name, episodeLabel, episode, 4) as suspend ProducerScope<ChqStream>.() -> Unit)
                .collect { found.add(it) }
            found
        }
        "adult" -> {
            val site = AppUtils.siteForPrefix(id)
            AppLogger.log("D", "ChqRepo", "Adult One-Click: id=$id source=$site")
            val resp: EpornerResolveResponse? = withContext(Dispatchers.IO) {
                AdultResolveLambda(repo, id, source = site)
            }
            // Merge the per-quality maps into one map of direct streams
            val streams: Map<String, EpornerSourceDetail> =
                resp?.streams?.values?.fold(emptyMap<String, EpornerSourceDetail>()) { acc, map -> acc + map }
                    ?: emptyMap()
            AppLogger.log("D", "ChqRepo", "Adult One-Click: found ${streams.size} direct streams")
            // Quality falls back to the map key, and a missing url becomes an empty string.
            streams.map { (label, detail) ->
                ChqStream(
                    detail.quality ?: label,
                    detail.url ?: "",
                    detail.quality ?: label,
                    "mp4",
                    "mp4",
                    null,
                    null,
                )
            }
        }
        else -> emptyList()
    }

    if (sources.isEmpty()) {
        send(SearchState.ErrorState("No sources found."))
        return
    }

    // Derived from the shared client with tighter limits, so one probe takes at most about 12
    // seconds.
    val probeClient = repo.httpClient.newBuilder()
        .callTimeout(12, TimeUnit.SECONDS)
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(10, TimeUnit.SECONDS)
        .followRedirects(true)
        .build()

    // Try each source in order until one resolves and passes the probe
    for ((i, stream) in sources.withIndex()) {
        val label = stream.name ?: "Source"
        // The counter is 1-based, so the third of five sources reports TryingState(3, 5, label).
        send(SearchState.TryingState(i + 1, sources.size, label))
        try {
            val resolvedUrl: String? = if (stream.needsResolve == true) {
                repo.resolveStream(stream, extraHeaders = null)
            } else {
                stream.url
            }
            // A null or blank URL moves straight to the next source without probing.
            if (resolvedUrl.isNullOrBlank()) continue

            // Adult streams are direct links and are not probed
            val probeResult: String = if (mediaType == "adult") {
                "ok"
            } else {
                withContext(Dispatchers.IO) { StreamProbeLambda(repo, probeClient, resolvedUrl, stream) }
            }

            // Any probe result other than "ok" falls through to the next source.
            if (probeResult == "ok") {
                send(SearchState.StreamSuccess(stream, resolvedUrl))
                return
            }
        } catch (e: Exception) {
            // Errors are logged per source and swallowed so the loop keeps trying the rest.
            AppLogger.log("W", "ChqRepo", "Failover: ${stream.name} failed: ${e.message}")
        }
    }
    // Reached only when no source succeeded.
    send(SearchState.ErrorState("All sources failed."))
}
