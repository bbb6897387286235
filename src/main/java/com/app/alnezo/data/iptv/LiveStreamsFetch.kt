/*
 * Fetches a portal's live channels over HTTP and reads the JSON array one element at a time into
 * channel objects, stopping once maxResults have been read. The credentials are URL-encoded in the
 * request query but go into each channel's playback path as they are. A non-success response or
 * any exception gives an empty list.
 */
package com.app.alnezo.data.iptv

import app.net.AppLogger

suspend fun TvGenProvider.getLiveStreams(
    portal: TvGenPortal,
    categoryId: String?,
    maxResults: Int
): List<com.app.alnezo.data.remote.model.IptvChannel> {
    val url = buildString {
        append("${portal.host}/player_api.php?")
        append("username=${java.net.URLEncoder.encode(portal.loginName, "UTF-8")}&password=${java.net.URLEncoder.encode(portal.password, "UTF-8")}&action=get_live_streams")
        // A null or blank categoryId leaves out the filter, so every category is requested.
        if (!categoryId.isNullOrBlank()) append("&category_id=$categoryId")
    }
    val request = okhttp3.Request.Builder()
        .url(url)
        .header("User-Agent", "VLC/3.0.20")
        .build()
    return try {
        // use closes the response on the normal path, on the early return and when parsing throws.
        client.newCall(request).execute().use { r ->
            if (!r.isSuccessful) return emptyList()
            val reader = com.google.gson.stream.JsonReader(r.body!!.charStream())
            val list = mutableListOf<com.app.alnezo.data.remote.model.IptvChannel>()
            // A top-level value that is not an array gives an empty list without error.
            if (reader.peek() == com.google.gson.stream.JsonToken.BEGIN_ARRAY) {
                reader.beginArray()
                // With maxResults 50 and 300 entries, the loop ends after the fiftieth object and
                // the rest of the body is left unread.
                while (reader.hasNext() && list.size < maxResults) {
                    // Non-object array elements are skipped and do not count toward maxResults.
                    if (reader.peek() == com.google.gson.stream.JsonToken.BEGIN_OBJECT) {
                        reader.beginObject()
                        // These defaults stay when a field is missing, so an entry without
                        // stream_id gets an empty id.
                        var streamId = ""; var name = "Channel"
                        var icon: String? = null; var group = "General"
                        while (reader.hasNext()) {
                            val field = reader.nextName()
                            // A JSON null keeps the field's default.
                            if (reader.peek() == com.google.gson.stream.JsonToken.NULL) { reader.skipValue(); continue }
                            when (field) {
                                "stream_id"     -> streamId = reader.nextString()
                                "name"          -> name = reader.nextString()
                                "stream_icon"   -> {
                                    val v = reader.nextString().trim()
                                    // An icon value that does not start with http is dropped and
                                    // the icon stays null.
                                    if (v.startsWith("http")) icon = v
                                }
                                "category_name" -> group = reader.nextString()
                                else            -> reader.skipValue()
                            }
                        }
                        reader.endObject()
                        // For stream_id 12 this gives host/live/login/password/12.ts.
                        val playUrl = "${portal.host}/live/${portal.loginName}/${portal.password}/$streamId.ts"
                        list.add(
                            com.app.alnezo.data.remote.model.IptvChannel(
                                name, playUrl, icon,
                                group, "tvgen", streamId, null
                            )
                        )
                    } else reader.skipValue()
                }
            }
            list
        }
    } catch (e: Exception) { AppLogger.error("TvGenProvider", "getLiveStreams error", e); emptyList() }
}
