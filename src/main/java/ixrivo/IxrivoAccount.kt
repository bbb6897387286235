package ixrivo

import com.google.gson.annotations.SerializedName

/**
 * Ixrivo account details.
 */
data class IxrivoAccount(
    @SerializedName("id") val id: Long?,
    @SerializedName("joined_at") val joinedAt: String?
)
