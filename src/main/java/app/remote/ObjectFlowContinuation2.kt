package app.remote

import app.flow.ConfigHolder
import app.net.AppLogger
import com.app.mlounge.data.providers.StreamProvider
import com.app.mlounge.data.remote.model.ChqStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * The main content repository ("ChqRepo"): the shared [httpClient], the games server's [api], the
 * anime catalogue [scraper], the user's [settings] and the bundled stream [providers] (what
 * ProviderRegistry.getProviders gives once the start has loaded it; Kotlin code cannot name that
 * Java class, whose file sits outside its package's directory).
 */
class ObjectFlowContinuation2(
    val httpClient: OkHttpClient,
    val scraper: AnimeSearchHost = AnimeSearchHost(httpClient),
    settings: ConfigHolder? = null,
    val providers: () -> Map<String, StreamProvider> = { emptyMap() },
) {
    /** The given settings, else the app's own store, opened on first use. */
    val settings: ConfigHolder by lazy { settings ?: ConfigHolder(AppLogger.appContext) }

    val api: GamesApi = scraper.gamesApi

    /** Whether the user asked for dubbed audio where a source offers it. */
    suspend fun readDubbed(): Boolean = settings.preferDubbed.first()

    /**
     * The bundled providers searched for [mediaType], less those the user disabled. [preferDubbed]
     * and [withCustomKey] are the searches' own flags; no bundled provider varies with them.
     */
    suspend fun providersFor(mediaType: String, preferDubbed: Boolean, withCustomKey: Boolean): List<ProviderSearch> =
        loadList().map { ProviderSearch(it, mediaType) }

    /** The bundled providers less those the user disabled: the list is taken, then the disabled names read. */
    suspend fun loadList(): List<StreamProvider> {
        val items = providers().entries.toList()
        val disabled = settings.disabledSources.first()
        return items.filter { it.key !in disabled }.map { it.value }
    }

    /** loadList for a caller that passes its own continuation (LoadListContinuation). */
    @JvmName("loadListWith")
    fun loadList(continuation: Continuation<Any?>): Any? =
        suspend { loadList() }.startCoroutineUninterceptedOrReturn(continuation)

    /** readDubbed for a caller that passes its own continuation (TaskContinuation, whose DebridRepository this is). */
    fun runTask(continuation: Continuation<Any?>): Any? =
        suspend { readDubbed() }.startCoroutineUninterceptedOrReturn(continuation)

    /**
     * The direct link of a stream that [ChqStream.needsResolve]: its url requested with its headers,
     * redirects followed, by [client] (the sources screen passes its own). Null when the request fails.
     */
    suspend fun resolveStream(stream: ChqStream, extraHeaders: Map<String, String>?, client: OkHttpClient = httpClient): String? = withContext(Dispatchers.IO) {
        val request = runCatching {
            Request.Builder().url(stream.url).apply {
                (stream.requiredHeaders.orEmpty() + extraHeaders.orEmpty()).forEach { (name, value) -> header(name, value) }
            }.build()
        }.getOrNull() ?: return@withContext null
        runCatching {
            client.newCall(request).execute().use { if (it.isSuccessful) it.request.url.toString() else null }
        }.getOrNull()
    }
}

/** The repository under the name its continuation (app/app/remote/TaskContinuation) reads. */
typealias DebridRepository = ObjectFlowContinuation2

/** One provider bound to the media type a search asks it for. */
class ProviderSearch(val provider: StreamProvider, val mediaType: String) {
    suspend fun search(tmdbId: String): List<ChqStream> = provider.fetchStreams(tmdbId, mediaType, null, null)
}
