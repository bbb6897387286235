/*
 * Movie entry in a sync request: required ids and an optional to field.
 */
package ixrivo

import com.google.gson.annotations.SerializedName

data class IxrivoSyncMovie(
    @SerializedName("to") val to: String? = null,
    @SerializedName("ids") val ids: IxrivoIds
)
