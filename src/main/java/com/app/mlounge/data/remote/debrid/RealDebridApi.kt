package com.app.mlounge.data.remote.debrid

import com.google.gson.annotations.SerializedName
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface RealDebridApi {
    @GET("oauth/v2/device/code")
    suspend fun getDeviceCode(
        @Query("client_id") clientId: String,
        @Query("new_credentials") newCredentials: String = "yes"
    ): RealDebridDeviceCodeResponse

    /** 403 until the user has entered the code. */
    @GET("oauth/v2/device/credentials")
    suspend fun getCredentials(
        @Query("client_id") clientId: String,
        @Query("code") deviceCode: String
    ): Response<RealDebridCredentials>

    @FormUrlEncoded
    @POST("oauth/v2/token")
    suspend fun getToken(
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
        @Field("code") code: String,
        @Field("grant_type") grantType: String
    ): Response<RealDebridTokenResponse>

    @GET("rest/1.0/user")
    suspend fun getUser(@Header("Authorization") authHeader: String): Response<RealDebridUserInfo>
}

data class RealDebridDeviceCodeResponse(
    @SerializedName("device_code") val deviceCode: String,
    @SerializedName("user_code") val userCode: String,
    @SerializedName("interval") val interval: Int = 5,
    @SerializedName("expires_in") val expiresIn: Int = 600,
    @SerializedName("verification_url") val verificationUrl: String? = null,
    @SerializedName("direct_verification_url") val directVerificationUrl: String? = null
)

data class RealDebridCredentials(
    @SerializedName("client_id") val clientId: String? = null,
    @SerializedName("client_secret") val clientSecret: String? = null
)

data class RealDebridTokenResponse(
    @SerializedName("access_token") val accessToken: String? = null,
    @SerializedName("expires_in") val expiresIn: Long? = null,
    @SerializedName("token_type") val tokenType: String? = null,
    @SerializedName("refresh_token") val refreshToken: String? = null
)

/**
 * type is "premium" or "free"; expiration is an ISO date.
 */
data class RealDebridUserInfo(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("username") val username: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("points") val points: Int? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("premium") val premium: Long? = null,
    @SerializedName("expiration") val expiration: String? = null
)
