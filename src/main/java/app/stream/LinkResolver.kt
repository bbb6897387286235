package app.stream

import android.content.Context
import com.app.mlounge.data.remote.api.ChqNtvApi
import com.app.mlounge.data.remote.model.NtvStreamItem
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Resolves live-TV links before playback. An ntv:// link asks the ChqNtv API for the channel's
 * streams on its source, then for the embed page of the first; the HLS playlist that page names is
 * played with the page as Referer and Origin. Other links play as they are.
 */
class LinkResolver(@JvmField val api: ChqNtvApi, private val client: OkHttpClient) {
    companion object {
        /** Resolved ntv:// links, by link. */
        @JvmField
        val cache: MutableMap<String, StreamResult> = ConcurrentHashMap()

        private const val USER_AGENT =
            "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/153.0.0.0 Safari/537.36"
        private val PLAYLIST = Regex("""https?://[^\s"'<>]+\.m3u8[^\s"'<>]*""")
    }

    /** The streams of channel [streamKey] on source [sourceId]. */
    suspend fun resolveStreams(sourceId: String, streamKey: String): List<NtvStreamItem> =
        api.getChannelStreams(streamKey, sourceId)

    suspend fun resolve(context: Context, name: String, url: String, referer: String?, userAgent: String?): StreamResult? {
        val link = UrlParser.parseNtvUrl(url)
            ?: return StreamResult(url, listOfNotNull(referer?.let { "Referer" to it }, userAgent?.let { "User-Agent" to it }).toMap())
        cache[url]?.let { return it }
        val stream = resolveStreams(link.source, link.id).firstOrNull() ?: return null
        return resolveItem(link.id, stream, userAgent)?.also { cache[url] = it }
    }

    /**
     * The stream already resolved for the ntv:// channel [name] on [source], with its Referer, or
     * null when none is cached.
     */
    fun resolve(name: String, source: String): Pair<String, String?>? =
        cache.entries.firstOrNull { (link, _) ->
            UrlParser.parseNtvUrl(link)?.let { it.name == name.replace('|', ' ') && it.source == source } == true
        }?.value?.let { it.streamUrl to it.headers["Referer"] }

    /** The playlist of one stream of channel [channelId], read from its embed page. */
    suspend fun resolveItem(channelId: String, item: NtvStreamItem, userAgent: String? = null): StreamResult? {
        val embed = FetchChannelEmbedLambda(this, channelId, item.country.orEmpty(), item.region.orEmpty(), item.quality.orEmpty())
            .invoke() as String? ?: return null
        val agent = userAgent ?: USER_AGENT
        val page = withContext(Dispatchers.IO) {
            val request = Request.Builder().url(embed).header("User-Agent", agent).build()
            client.newCall(request).execute().use { if (it.isSuccessful) it.body?.string() else null }
        } ?: return null
        // As in the page extractor, a page that names no playlist is played as the wrapper itself.
        val playlist = PLAYLIST.find(page)?.value ?: embed
        val headers = LinkedHashMap<String, String>()
        embed.toHttpUrlOrNull()?.let { headers["Origin"] = "${it.scheme}://${it.host}" }
        headers["Referer"] = embed
        headers["User-Agent"] = agent
        return StreamResult(playlist, headers)
    }
}
