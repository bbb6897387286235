/*
 * User profile fields parsed from JSON; any of them may be null.
 */
package ixrivo

import com.google.gson.annotations.SerializedName

data class IxrivoUser(
    @SerializedName("name") val name: String?,
    @SerializedName("avatar") val avatar: String?,
    @SerializedName("is_premium") val isPremium: Boolean?
)
