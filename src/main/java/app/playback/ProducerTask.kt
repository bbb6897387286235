package app.playback

import app.remote.ObjectFlowContinuation2
import com.app.mlounge.data.remote.model.ChqStream
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * The anime failover's Anikoto producer: the servers of the episode [episodeId] (sub, then dub),
 * each asked for its sources in its own coroutine, every source sent to [channel] as an HLS
 * stream named "Anikoto Server N (LANG)". A server that fails sends nothing.
 */
class ProducerTask(
    private val repository: ObjectFlowContinuation2,
    private val episodeId: String,
    private val channel: ProducerScope<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val api = repository.scraper.animeApi
        val servers = try {
            api.getAnimeEpisodeServers(episodeId).data
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        } ?: return
        val entries = servers.sub.orEmpty().map { it.serverName to "sub" } +
            servers.dub.orEmpty().map { it.serverName to "dub" }
        entries.forEachIndexed { index, (server, language) ->
            scope.launch {
                val data = try {
                    api.getEpisodeSources(episodeId, server, language).data
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    null
                } ?: return@launch
                data.sources.orEmpty().forEach { source ->
                    channel.send(
                        ChqStream(
                            name = "Anikoto Server ${index + 1} (${language.uppercase()})",
                            url = source.url,
                            quality = "HLS",
                            type = "hls", playerType = "hls",
                            requiredHeaders = data.headers, subtitles = data.subtitles,
                        )
                    )
                }
            }
        }
    }
}
