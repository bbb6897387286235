package app.state

import android.content.Context
import androidx.lifecycle.ViewModel
import app.download.DownloadManager
import app.jobs.ViewModelTaskCoroutine
import app.remote.ObjectFlowContinuation2
import com.app.mlounge.data.remote.model.ChqStream
import kotlinx.coroutines.CoroutineScope
import app.remote.ProviderSearch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withContext
import app.detail.ClientLambda
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.Locale
import sources.SourceGroup

/**
 * The sources screen of one title: its streams' sizes, probed a few at a time (ViewModelTaskCoroutine
 * kind 10), and the hand-off to an external downloader (kind 11). Only the members those jobs use.
 * A chosen stream (DeferredAction kind 8) is played or, in "download" [mode], downloaded.
 */
class SourcesViewModel(
    val context: Context,
    val repository: ObjectFlowContinuation2,
    val title: String,
) : ViewModel(), ChqDownloadManager {
    val probeSemaphore = Semaphore(4)
    val messages = MutableSharedFlow<String>(extraBufferCapacity = 8)
    val error = MutableStateFlow<SourcesError?>(null)
    val profileState = MutableStateFlow(ProfileState())
    @JvmField val state = profileState
    @JvmField val client: OkHttpClient = repository.httpClient

    /** The size probe's client (ClientLambda kind 3) and the resolve's, which follows every redirect (kind 4). */
    @Suppress("UNCHECKED_CAST")
    val probeClient: OkHttpClient by lazy(ClientLambda(this, 3) as () -> OkHttpClient)
    @Suppress("UNCHECKED_CAST")
    val resolveClient: OkHttpClient by lazy(ClientLambda(this, 4) as () -> OkHttpClient)

    /** Clears what the last title left: its error and an unplayed choice (ClientLambda kind 0, before a load). */
    fun reset() {
        error.value = null
        playRequest.value = null
    }

    /** "download" when the screen was opened to download a stream, else it plays one. */
    var mode: String = "play"

    /** The stream chosen to play, and whether the player picks a torrent's file itself. */
    val playRequest = MutableStateFlow<Pair<ChqStream, Boolean>?>(null)

    suspend fun playStream(stream: ChqStream, autoSelect: Boolean = false) {
        playRequest.value = stream to autoSelect
    }

    /**
     * Downloads [url] of [stream]: with [packageName] through that external downloader
     * (ViewModelTaskCoroutine kind 11), else into the app's downloads, named after the title.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun startDownload(url: String, stream: ChqStream, packageName: String?) {
        if (packageName != null) {
            coroutineScope { (ViewModelTaskCoroutine(this@SourcesViewModel, packageName, url, stream, 11) as suspend CoroutineScope.() -> Unit)(this) }
            return
        }
        val extension = url.substringBefore('?').substringAfterLast('/').substringAfterLast('.', "mp4")
        val name = title.ifBlank { stream.name ?: "download" }.replace(Regex("[^A-Za-z0-9 ._-]"), "_")
        DownloadManager.enqueue(context, url, "$name.$extension", title.ifBlank { name }, "movie", null, null, stream.quality)
    }

    /** The title whose sources are loaded (StepLambda kind 6): set by the screen before the load. */
    var contentId = ""
    var contentType = ""
    var season = 0
    var episode = 0
    val providerStatuses = MutableStateFlow<List<ProviderStatus>>(emptyList())
    val isLoading = MutableStateFlow(false)
    val streams = MutableStateFlow<List<ChqStream>>(emptyList())

    /** The bundled providers for the content type, less the disabled ones. */
    suspend fun fetchProviders(): List<ProviderSearch> =
        repository.providersFor(contentType, repository.readDubbed(), false)

    fun setProviders(providers: List<ProviderSearch>) {
        providerStatuses.value = providers.map { ProviderStatus(it.provider.name, ProviderState.SEARCHING, 0) }
    }

    /**
     * Adds what the sources flow sends: a provider's (name, streams) pair marks that provider done
     * with its count; a single stream (the anime producers) or a group (the add-on sources) is only added.
     */
    suspend fun collectStreams(flow: Flow<Any?>) {
        flow.collect { found ->
            when (found) {
                is ChqStream -> streams.update { it + found }
                is SourceGroup -> streams.update { it + found.streams }
                is Pair<*, *> -> {
                    val list = (found.second as List<*>).filterIsInstance<ChqStream>()
                    streams.update { it + list }
                    providerStatuses.update { statuses ->
                        statuses.map { if (it.name == found.first) ProviderStatus(it.name, ProviderState.DONE, list.size) else it }
                    }
                }
            }
        }
    }

    /** The anime sources: the Anikoto servers and the other providers (ViewModelTaskCoroutine kind 4). */
    suspend fun loadAnime() {
        collectStreams(channelFlow<Any?> { ViewModelTaskCoroutine(null, repository, contentId, contentId, episode, 4).invoke(this) })
    }

    /** The stream's playable url (resolved first where it asks to be), handed to [request]. */
    suspend fun resolveStream(stream: ChqStream, request: PlaybackRequest) {
        val url = if (stream.needsResolve == true) repository.resolveStream(stream, null, resolveClient) else stream.url
        if (url == null) {
            error.value = SourcesError("Could not resolve ${stream.name ?: "stream"}")
        } else {
            request.play(stream, url)
        }
    }

    /** The stream's Content-Length by a HEAD request with its headers; null when not given. */
    suspend fun fetchContentLength(url: String, headers: Map<String, String>?): Long? = withContext(Dispatchers.IO) {
        runCatching {
            val request = Request.Builder().url(url).head()
            headers?.forEach { (key, value) -> request.header(key, value) }
            probeClient.newCall(request.build()).execute().use { response ->
                response.header("Content-Length")?.toLongOrNull()?.takeIf { response.isSuccessful && it > 0 }
            }
        }.getOrNull()
    }

    /** A size in the largest unit that keeps it at 1 or more, e.g. 1536 gives "1.5 KB". */
    fun formatSize(bytes: Long): String {
        val units = listOf("B", "KB", "MB", "GB", "TB")
        var size = bytes.toDouble()
        var unit = 0
        while (size >= 1024 && unit < units.lastIndex) {
            size /= 1024
            unit++
        }
        return if (unit == 0) "$bytes B" else String.format(Locale.US, "%.1f %s", size, units[unit])
    }
}
