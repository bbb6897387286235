package ixrivo

import com.google.gson.annotations.SerializedName

/**
 * One watched episode: ids are the show's.
 */
data class IxrivoSyncEpisode(
    @SerializedName("ids") val ids: IxrivoIds,
    @SerializedName("season") val season: Int,
    @SerializedName("episode") val episode: Int
)
