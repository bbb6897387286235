/*
 * Request body for the device code; the client id and read/write scopes have defaults.
 */
package ixrivo

import com.google.gson.annotations.SerializedName

data class IxrivoDeviceCodeRequest(
    @SerializedName("client_id") val clientId: String = "YOUR_IXRIVO_CLIENT_ID",
    @SerializedName("scope") val scope: String = "media:read media:write"
)
