package com.app.mlounge.data.remote.debrid

import com.google.gson.annotations.SerializedName
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface OffCloudApi {
    @GET("account/info")
    suspend fun getAccountInfo(@Query("key") apiKey: String): Response<OffCloudAccountInfo>
}

data class OffCloudAccountInfo(
    @SerializedName("email") val email: String? = null,
    @SerializedName("isPremium") val premium: Boolean? = null,
    @SerializedName("expirationDate") val expires: String? = null,
    @SerializedName("canDownload") val downloadsAvailable: Boolean? = null
)
