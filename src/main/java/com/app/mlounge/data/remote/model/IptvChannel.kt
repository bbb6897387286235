package com.app.mlounge.data.remote.model

/**
 * One live channel, from an M3U playlist, an Xtream portal ("tvgen") or the NTV API ("ntv").
 * [category] is the playlist's group-title (the portal's category name), [source] the provider
 * slug, [id] the portal's stream id and [tvgId] the guide id.
 */
data class IptvChannel(
    val name: String,
    val url: String,
    val logo: String? = null,
    val category: String? = null,
    val source: String? = null,
    val id: String? = null,
    val tvgId: String? = null,
    val country: String? = null,
    val displayOrder: Int = 0,
) {
    val logoUrl: String? get() = logo
    val group: String? get() = category
    val groupTitle: String? get() = category
    val displayName: String get() = name
    /** A card's title and subtitle: the name and the group. */
    val title: String get() = name
    val subtitle: String? get() = category
    val epgChannelId: String? get() = tvgId
    val streamUrl: String get() = url

    /** The page a channel's stream is read from (an EarthCam cam): its link. */
    fun pageUrl(): String = url
}
