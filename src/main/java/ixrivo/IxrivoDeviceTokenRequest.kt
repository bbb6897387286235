/*
 * Request body for requestToken; only deviceCode must be given, and grantType defaults to the
 * OAuth 2.0 device-code grant.
 */
package ixrivo

import com.google.gson.annotations.SerializedName

data class IxrivoDeviceTokenRequest(
    @SerializedName("device_code") val deviceCode: String,
    @SerializedName("client_id") val clientId: String = "YOUR_IXRIVO_CLIENT_ID",
    @SerializedName("grant_type") val grantType: String = "urn:ietf:params:oauth:grant-type:device_code"
)
