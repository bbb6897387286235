/*
 * Streams an M3U playlist line by line on the IO dispatcher and hands each "#EXTINF:" entry to the
 * callback as an IptvChannel as soon as it is parsed, so no list is built in memory. Each entry
 * combines attributes and a display name from the EXTINF line with the next non-blank, non-comment
 * line as its URL.
 */
package com.app.mlounge.data.iptv

import com.app.mlounge.data.remote.model.IptvChannel
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object M3uParser {

    // Pre-compiled regex for the attr="val" pairs of an "#EXTINF:" line
    private val ATTR_REGEX = Regex("""([a-zA-Z0-9_-]+)="([^"]+)"""")

    suspend fun parse(
        stream: InputStream,
        providerSlug: String,
        onChannelFound: suspend (IptvChannel) -> Unit,
    ) = withContext(Dispatchers.IO) {
        val reader = BufferedReader(InputStreamReader(stream))
        var line = reader.readLine()

        while (line != null) {
            val trimmed = line.trim()
            if (trimmed.startsWith("#EXTINF:")) {
                val attrs = LinkedHashMap<String, String>()
                // Keys are lowercased so lookups such as "tvg-logo" match any casing; a repeated
                // key keeps its last value, and empty values like tvg-logo="" never match.
                ATTR_REGEX.findAll(trimmed).forEach { match ->
                    attrs[match.groupValues[1].lowercase()] = match.groupValues[2]
                }

                // The display name is everything after the first comma that follows the attributes.
                val attrEnd = ATTR_REGEX.findAll(trimmed).lastOrNull()?.range?.last?.plus(1) ?: 0
                // For `#EXTINF:-1 tvg-id="x",News 24` the last attribute ends at its closing
                // quote, leaving ",News 24" and the name "News 24"; with no attributes, the search
                // starts at index 0.
                val name = trimmed.substring(attrEnd).substringAfter(",").trim()

                // Skip comment/blank lines to find the next URL
                var nextLine = reader.readLine()
                var url: String? = null
                while (nextLine != null) {
                    val nt = nextLine.trim()
                    if (nt.isNotEmpty() && !nt.startsWith("#")) {
                        url = nt
                        break
                    }
                    nextLine = reader.readLine()
                }

                // Entries with no name or no URL are dropped without calling onChannelFound.
                if (name.isNotEmpty() && url != null && url.isNotEmpty()) {
                    val channel = IptvChannel(
                        name = name,
                        url = url,
                        logo = attrs["tvg-logo"],
                        category = attrs["group-title"],
                        source = providerSlug,
                        tvgId = attrs["tvg-id"],
                    )
                    onChannelFound(channel)
                }
            }
            // The inner loop has already consumed the URL line, so this reads the line after it,
            // or null at end of stream.
            line = reader.readLine()
        }
    }
}
