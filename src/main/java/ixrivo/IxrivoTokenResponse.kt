/*
 * Reply from the token endpoint; every field is nullable, so a failed reply may fill only error or
 * result.
 */
package ixrivo

import com.google.gson.annotations.SerializedName

data class IxrivoTokenResponse(
    @SerializedName("access_token") val accessToken: String?,
    @SerializedName("token_type") val tokenType: String?,
    @SerializedName("scope") val scope: String?,
    @SerializedName("result") val result: String?,
    @SerializedName("error") val error: String?
)
