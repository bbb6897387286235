package ixrivo

import com.google.gson.annotations.SerializedName

/**
 * Every id is optional; ixrivo is numeric while tmdb and imdb are strings.
 */
data class IxrivoIds(
    @SerializedName("ixrivo") val ixrivo: Long? = null,
    @SerializedName("slug") val slug: String? = null,
    @SerializedName("tmdb") val tmdb: String? = null,
    @SerializedName("imdb") val imdb: String? = null,
) {
    // The sync reads the TMDB id under this name.
    val tmdbId: String? get() = tmdb
}
