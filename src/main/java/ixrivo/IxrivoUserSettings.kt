package ixrivo

import com.google.gson.annotations.SerializedName

data class IxrivoUserSettings(
    @SerializedName("user") val user: IxrivoUser? = null,
    @SerializedName("account") val account: IxrivoAccount? = null
)
