package app.playback

import app.remote.AnimeSearchHost
import app.remote.ObjectFlowContinuation2
import com.app.mlounge.data.remote.model.HiAnimeResponse
import kotlinx.coroutines.CoroutineScope
import com.app.mlounge.data.remote.model.ChqStream
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Probes a stream before the failover plays it: its first byte requested with the stream's
 * headers. "ok" when the server answers 2xx/3xx with something other than an HTML or JSON page,
 * else the reason it failed.
 */
fun StreamProbeLambda(repo: ObjectFlowContinuation2, client: OkHttpClient, url: String, stream: ChqStream): String {
    val request = try {
        Request.Builder().url(url).header("Range", "bytes=0-0").apply {
            stream.requiredHeaders?.forEach { (name, value) -> header(name, value) }
        }.build()
    } catch (e: IllegalArgumentException) {
        return "unsupported url"
    }
    return client.newCall(request).execute().use { response ->
        val type = response.header("Content-Type").orEmpty()
        when {
            response.code !in 200..399 -> "http ${response.code}"
            type.contains("html") || type.contains("json") -> "not a stream ($type)"
            else -> "ok"
        }
    }
}

/** The sources of the anime episode [episodeId] on [server] in [category] (sub or dub), as StreamSourceLambda mode 0 runs them. */
fun StreamProbeLambda(host: AnimeSearchHost, episodeId: String, server: String, category: String): suspend CoroutineScope.() -> HiAnimeResponse =
    { host.animeApi.getEpisodeSources(episodeId, server, category) }
