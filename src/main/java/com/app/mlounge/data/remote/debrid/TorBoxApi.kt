package com.app.mlounge.data.remote.debrid

import com.google.gson.annotations.SerializedName
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

interface TorBoxApi {
    @GET("user/me")
    suspend fun getUser(@Header("Authorization") authHeader: String): Response<TorBoxResponse<TorBoxUserInfo>>
}

data class TorBoxResponse<T>(
    @SerializedName("success") val success: Boolean = false,
    @SerializedName("detail") val detail: String? = null,
    @SerializedName("data") val data: T? = null
)

/**
 * plan 0 is the free plan.
 */
data class TorBoxUserInfo(
    @SerializedName("email") val email: String? = null,
    @SerializedName("plan") val plan: Int? = null,
    @SerializedName("premium_expires_at") val premiumExpiresAt: String? = null
)
