package com.app.mlounge.data.remote.model

import com.google.gson.annotations.SerializedName

/** Sub and dub episode counts of a title. */
data class HiAnimeEpCount(val sub: Int?, val dub: Int?)

/** A title in a search or list answer. */
data class HiAnimeItem(
    val id: String,
    @SerializedName("name") val title: String?,
    @SerializedName("poster") val imageUrl: String?,
    @SerializedName("type") val subtitle: String? = null,
    val episodes: HiAnimeEpCount? = null,
    val duration: String? = null,
) {
    /** The names the root screen's poster card reads them by. */
    val poster: String? get() = imageUrl
    val posterUrl: String? get() = imageUrl
    val type: String? get() = subtitle

    /** The anime card's second line and corner label (ListItemContent2 kind 5): the API gives no tagline or date, so the type and the duration. */
    val tagline: String? get() = subtitle
    val releaseDate: String? get() = duration
}

/** One page of a search. */
data class HiAnimeSearchData(
    val animes: List<HiAnimeItem>?,
    val currentPage: Int?,
    val hasNextPage: Boolean?,
    val totalPages: Int? = null,
)

data class HiAnimeSearchResponse(val success: Boolean?, val data: HiAnimeSearchData?)

data class HiAnimeStats(val rating: String?, val type: String?, val duration: String? = null, val episodes: HiAnimeEpCount? = null, val quality: String? = null)

data class HiAnimeInfo(
    val id: String,
    val name: String?,
    val poster: String?,
    val description: String?,
    val stats: HiAnimeStats?,
)

data class HiAnimeMoreInfo(val score: String? = null, val genres: List<String>? = null, val status: String? = null, val aired: String? = null)

/** The detail answer's title: its info and the extra facts. */
data class HiAnimeDetailData(val info: HiAnimeInfo?, val moreInfo: HiAnimeMoreInfo?)

data class HiAnimeDetailResponse(val success: Boolean?, val data: HiAnimeDetailAnime?)

data class HiAnimeDetailAnime(val anime: HiAnimeDetailData?)

data class HiAnimeEpisode(
    @SerializedName("episodeId") val id: String,
    val number: Int,
    val title: String?,
    val isFiller: Boolean? = null,
) {
    val episodeId: String get() = id
}

data class HiAnimeEpisodesData(val totalEpisodes: Int?, val episodes: List<HiAnimeEpisode>?)

data class HiAnimeEpisodesResponse(val success: Boolean?, val data: HiAnimeEpisodesData?)

data class HiAnimeServer(val serverName: String, val serverId: Int?)

/** The servers an episode plays from, by language. */
data class HiAnimeServersData(
    val episodeId: String?,
    val episodeNo: Int?,
    val sub: List<HiAnimeServer>?,
    val dub: List<HiAnimeServer>?,
)

data class HiAnimeServersResponse(val success: Boolean?, val data: HiAnimeServersData?)

/** A subtitle file that comes with an episode's sources. */
data class HiAnimeSubtitle(
    val file: String?,
    val label: String?,
    val kind: String = "captions",
    @SerializedName("default") val isDefault: Boolean? = null,
)

// a(), b(), c(): the fields under the short names that StreamSourceLambda reads, in their order.
data class HiAnimeSource(val url: String, val type: String? = null) {
    fun a() = type
    fun b() = url
}

data class HiAnimeSourcesData(
    val headers: Map<String, String>?,
    val sources: List<HiAnimeSource>?,
    @SerializedName("tracks") val subtitles: List<HiAnimeSubtitle>?,
) {
    fun a() = headers
    fun b() = sources
    fun c() = subtitles
}

/** An episode's sources on one server. */
data class HiAnimeResponse(val success: Boolean?, val data: HiAnimeSourcesData?) {
    fun a() = data
}
