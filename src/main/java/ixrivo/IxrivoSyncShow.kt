package ixrivo

import com.google.gson.annotations.SerializedName

/**
 * Same shape as IxrivoSyncMovie; it serves both shows and anime lists.
 */
data class IxrivoSyncShow(
    @SerializedName("to") val to: String? = null,
    @SerializedName("ids") val ids: IxrivoIds
)
