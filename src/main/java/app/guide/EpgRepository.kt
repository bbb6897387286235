package app.guide

import android.content.Context
import android.util.Xml
import app.net.AppLogger
import com.app.alnezo.data.iptv.ChannelMapTypeToken
import com.app.mlounge.data.iptv.EpgProgram
import com.google.gson.Gson
import java.io.File
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.xmlpull.v1.XmlPullParser

/**
 * The live-TV guide: reads the XMLTV guide at the address the IPTV settings give, keeps its
 * programmes by guide channel id (a channel's tvg-id) in start order, and caches them for
 * [CACHE_MS] in the app's files.
 */
class EpgRepository(private val context: Context, private val client: OkHttpClient) {
    companion object {
        private const val TAG = "EpgRepository"
        const val CACHE_MS = 6L * 60 * 60 * 1000
        private val FIELDS = setOf("title", "desc", "category")
    }

    private val gson = Gson()
    private val cacheFile get() = File(context.filesDir, "epg_cache.json")
    private val _programs = MutableStateFlow<Map<String, List<EpgProgram>>>(emptyMap())
    val programs: StateFlow<Map<String, List<EpgProgram>>> = _programs.asStateFlow()

    /** The guide of [url], from the cache unless it is older than [CACHE_MS] or [force] is set. */
    suspend fun load(url: String, force: Boolean = false): Map<String, List<EpgProgram>> = withContext(Dispatchers.IO) {
        val cache = cacheFile
        val cacheUrl = File(context.filesDir, "epg_cache.url")
        val sameUrl = cacheUrl.exists() && runCatching { cacheUrl.readText() }.getOrNull() == url
        val cached = if (!force && sameUrl && cache.exists() && System.currentTimeMillis() - cache.lastModified() < CACHE_MS) {
            runCatching { gson.fromJson<Map<String, List<EpgProgram>>>(cache.readText(), ChannelMapTypeToken().type) }.getOrNull()
        } else null
        val guide = cached ?: try {
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (!response.isSuccessful) throw java.io.IOException("HTTP ${response.code}")
                parse(response.body!!.byteStream())
            }.also { cache.writeText(gson.toJson(it)); cacheUrl.writeText(url) }
        } catch (e: Exception) {
            AppLogger.error(TAG, "guide $url failed", e)
            return@withContext _programs.value
        }
        _programs.value = guide
        guide
    }

    /** The programme on [channelId] at [now] and the one after it. */
    fun nowAndNext(channelId: String, now: Long = System.currentTimeMillis()): Pair<EpgProgram?, EpgProgram?> {
        val list = _programs.value[channelId].orEmpty()
        val current = list.firstOrNull { now >= it.startTimeMs && now < it.endTimeMs }
        return current to list.firstOrNull { it.startTimeMs >= (current?.endTimeMs ?: now) }
    }

    /**
     * XMLTV programmes by channel, reading the first title, desc and category of each; a programme
     * without channel, title or readable times is skipped.
     */
    fun parse(stream: InputStream): Map<String, List<EpgProgram>> {
        val format = SimpleDateFormat("yyyyMMddHHmmss Z", Locale.US)
        fun time(value: String?) = value?.let { runCatching { format.parse(it.trim())?.time }.getOrNull() }
        val result = LinkedHashMap<String, MutableList<EpgProgram>>()
        val parser = Xml.newPullParser()
        parser.setInput(stream, null)
        var event = parser.eventType
        while (event != XmlPullParser.END_DOCUMENT) {
            if (event == XmlPullParser.START_TAG && parser.name == "programme") {
                val channel = parser.getAttributeValue(null, "channel")
                val start = time(parser.getAttributeValue(null, "start"))
                val stop = time(parser.getAttributeValue(null, "stop"))
                val fields = HashMap<String, String>()
                while (!(parser.next() == XmlPullParser.END_TAG && parser.name == "programme")) {
                    if (parser.eventType == XmlPullParser.START_TAG && parser.name in FIELDS && parser.name !in fields) {
                        fields[parser.name] = parser.nextText().trim()
                    }
                }
                val title = fields["title"]
                if (!channel.isNullOrBlank() && !title.isNullOrBlank() && start != null && stop != null) {
                    result.getOrPut(channel) { mutableListOf() } +=
                        EpgProgram(channel, title, fields["desc"], start, stop, fields["category"])
                }
            }
            event = parser.next()
        }
        return result.mapValues { (_, list) -> list.sortedBy { it.startTimeMs } }
    }
}
