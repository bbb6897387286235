package com.app.mlounge.data.remote.debrid

import com.google.gson.annotations.SerializedName
import retrofit2.http.GET
import retrofit2.http.Query

interface PremiumizeApi {
    @GET("account/info")
    suspend fun getAccountInfo(@Query("apikey") apiKey: String): PremiumizeUserInfo
}

/**
 * status is "success" for a valid key; premiumUntil is a Unix time in seconds.
 */
data class PremiumizeUserInfo(
    @SerializedName("status") val status: String? = null,
    @SerializedName("customer_id") val customerId: String? = null,
    @SerializedName("premium_until") val premiumUntil: Long? = null,
    @SerializedName("limit_used") val limitUsed: Double? = null,
    @SerializedName("space_used") val spaceUsed: Double? = null,
    @SerializedName("message") val message: String? = null
)
