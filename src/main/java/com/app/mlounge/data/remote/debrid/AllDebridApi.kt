package com.app.mlounge.data.remote.debrid

import com.google.gson.annotations.SerializedName
import retrofit2.http.GET
import retrofit2.http.Query

interface AllDebridApi {
    @GET("pin/get")
    suspend fun getPin(@Query("agent") agent: String): AllDebridResponse<AllDebridPinData>

    @GET("pin/check")
    suspend fun checkPin(
        @Query("agent") agent: String,
        @Query("check") check: String,
        @Query("pin") pin: String
    ): AllDebridResponse<AllDebridPinCheck>

    @GET("user")
    suspend fun getUser(
        @Query("agent") agent: String,
        @Query("apikey") apiKey: String
    ): AllDebridResponse<AllDebridUserData>
}

/**
 * status is "success" or "error"; an error carries its code and message.
 */
data class AllDebridResponse<T>(
    @SerializedName("status") val status: String? = null,
    @SerializedName("data") val data: T? = null,
    @SerializedName("error") val error: AllDebridError? = null
)

data class AllDebridError(
    @SerializedName("code") val code: String? = null,
    @SerializedName("message") val message: String? = null
)

/**
 * The user enters pin at userUrl; check is the secret the app polls with.
 */
data class AllDebridPinData(
    @SerializedName("pin") val pin: String,
    @SerializedName("check") val check: String,
    @SerializedName("expires_in") val expiresIn: Int? = null,
    @SerializedName("user_url") val userUrl: String? = null,
    @SerializedName("base_url") val baseUrl: String? = null
)

data class AllDebridPinCheck(
    @SerializedName("activated") val activated: Boolean = false,
    @SerializedName("expires_in") val expiresIn: Int? = null,
    @SerializedName("apikey") val apiKey: String? = null
)

data class AllDebridUserData(
    @SerializedName("user") val user: AllDebridUserInfo? = null
)

/**
 * premiumUntil is a Unix time in seconds, 0 when not premium.
 */
data class AllDebridUserInfo(
    @SerializedName("username") val username: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("isPremium") val isPremium: Boolean? = null,
    @SerializedName("premiumUntil") val premiumUntil: Long? = null
)
