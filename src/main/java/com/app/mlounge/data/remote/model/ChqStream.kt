package com.app.mlounge.data.remote.model

/**
 * One playable source in the source lists, failover and downloads. A torrent is marked by
 * [isTorrent], type "torrent", a magnet [url] or an [infoHash]; [needsResolve] asks the repository
 * to turn [url] into a direct link first.
 */
data class ChqStream(
    val name: String?,
    val url: String,
    val quality: String?,
    val type: String?,
    val playerType: String?,
    val requiredHeaders: Map<String, String>?,
    val subtitles: List<Any?>?,
    val server: String? = null,
    val priority: Int? = null,
    val needsResolve: Boolean? = null,
    val size: String? = null,
    val seeders: Int? = null,
    val infoHash: String? = null,
    val fileIdx: Int? = null,
    val isTorrent: Boolean? = null,
) {
    /** The headers a player or downloader sends with [url]. */
    val headers: Map<String, String>? get() = requiredHeaders
}
