package com.app.mlounge.data.remote.model

import com.google.gson.annotations.SerializedName

/** A season: a summary in a show's detail, with [episodes] when fetched on its own. */
data class TmdbSeason(
    val id: Int = 0,
    @SerializedName("season_number") val seasonNumber: Int = 0,
    val name: String? = null,
    val overview: String? = null,
    @SerializedName("poster_path") val posterPath: String? = null,
    @SerializedName("air_date") val airDate: String? = null,
    @SerializedName("episode_count") val episodeCount: Int? = null,
    val episodes: List<TmdbEpisode>? = null,
) {
    /** The season's name, as list keys read it. */
    val title: String? get() = name
}

data class TmdbEpisode(
    val id: Int = 0,
    @SerializedName("season_number") val seasonNumber: Int = 0,
    @SerializedName("episode_number") val episodeNumber: Int = 0,
    val name: String? = null,
    val overview: String? = null,
    @SerializedName("still_path") val stillPath: String? = null,
    @SerializedName("air_date") val airDate: String? = null,
    val runtime: Int? = null,
    @SerializedName("vote_average") val voteAverage: Double? = null,
)

data class TmdbGenre(
    val id: Int = 0,
    val name: String? = null,
)

data class TmdbGenreListResponse(
    val genres: List<TmdbGenre> = emptyList(),
)

data class TmdbExternalIds(
    @SerializedName("imdb_id") val imdbId: String? = null,
    @SerializedName("tvdb_id") val tvdbId: Int? = null,
)
