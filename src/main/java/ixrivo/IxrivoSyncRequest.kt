package ixrivo

import com.google.gson.annotations.SerializedName

/**
 * All lists are optional; anime entries reuse the IxrivoSyncShow shape.
 */
data class IxrivoSyncRequest(
    @SerializedName("movies") val movies: List<IxrivoSyncMovie>? = null,
    @SerializedName("shows") val shows: List<IxrivoSyncShow>? = null,
    @SerializedName("anime") val anime: List<IxrivoSyncShow>? = null,
    @SerializedName("episodes") val episodes: List<IxrivoSyncEpisode>? = null
)
