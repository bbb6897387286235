/*
 * Reply to the device-code request, holding the codes, the timing values and a verification
 * address.
 */
package ixrivo

import com.google.gson.annotations.SerializedName

data class IxrivoDeviceCodeResponse(
    @SerializedName("device_code") val deviceCode: String?,
    @SerializedName("user_code") val userCode: String?,
    @SerializedName("verification_url") private val verificationUrl: String?,
    @SerializedName("user_url") val userUrl: String?,
    @SerializedName("url") val url: String?,
    @SerializedName("expires_in") val expiresIn: Int?,
    @SerializedName("interval") val interval: Int?,
    @SerializedName("result") val result: String?
) {
    fun getVerificationUrl(): String {
        // Takes the first non-null of verification_url, user_url and url, or else a fixed default
        // address.
        return verificationUrl ?: userUrl ?: url ?: "https://ixrivo.com/pin"
    }
}
