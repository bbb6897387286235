package app.remote

import com.app.mlounge.data.remote.model.ChqStream
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first

/**
 * The failover's episode sources: every provider asked for the episode at once, results in
 * provider order. A provider that fails gives none.
 */
internal suspend fun TvResolveLambda(
    repo: ObjectFlowContinuation2,
    id: String,
    season: Int,
    episode: Int,
    preferDubbed: Boolean,
): List<ChqStream> = coroutineScope {
    val withCustomKey = !repo.settings.customKey.first().isNullOrBlank()
    repo.providersFor("tv", preferDubbed, withCustomKey)
        .map { async { runCatching { it.provider.fetchStreams(id, "tv", season, episode) }.getOrDefault(emptyList()) } }
        .awaitAll()
        .flatten()
}
