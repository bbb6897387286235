package ixrivo

import com.google.gson.annotations.SerializedName

/**
 * One entry of the user's lists: status is "plantowatch", "watching", "completed" or "dropped",
 * with exactly one of movie, show or anime set.
 */
data class IxrivoWatchlistItem(
    @SerializedName("status") val status: String? = null,
    @SerializedName("movie") val movie: IxrivoMediaItem? = null,
    @SerializedName("show") val show: IxrivoMediaItem? = null,
    @SerializedName("anime") val anime: IxrivoMediaItem? = null
)

data class IxrivoMediaItem(
    @SerializedName("title") val title: String? = null,
    @SerializedName("year") val year: Int? = null,
    @SerializedName("ids") val ids: IxrivoIds? = null
)
