package com.app.mlounge.data.remote.trakt

import com.google.gson.annotations.SerializedName
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Trakt API v2; every call carries the app's client id (TraktManager adds the headers).
 */
interface TraktApi {
    @POST("oauth/device/code")
    suspend fun getDeviceCode(@Body request: TraktDeviceCodeRequest): TraktDeviceCodeResponse

    /** 400 while pending, 404 unknown, 409 already used, 410 expired, 418 denied, 429 too fast. */
    @POST("oauth/device/token")
    suspend fun getDeviceToken(@Body request: TraktDeviceTokenRequest): Response<TraktTokenResponse>

    @GET("users/settings")
    suspend fun getUserSettings(@Header("Authorization") authHeader: String): Response<TraktUserSettings>

    @GET("sync/watchlist")
    suspend fun getWatchlist(@Header("Authorization") authHeader: String): List<TraktListItem>

    @GET("sync/history")
    suspend fun getHistory(@Header("Authorization") authHeader: String): List<TraktListItem>

    @POST("sync/watchlist")
    suspend fun addToWatchlist(@Header("Authorization") authHeader: String, @Body items: TraktSyncItems): Response<Any>

    @POST("sync/watchlist/remove")
    suspend fun removeFromWatchlist(@Header("Authorization") authHeader: String, @Body items: TraktSyncItems): Response<Any>

    @POST("sync/history")
    suspend fun addToHistory(@Header("Authorization") authHeader: String, @Body items: TraktSyncItems): Response<Any>

    @POST("sync/history/remove")
    suspend fun removeFromHistory(@Header("Authorization") authHeader: String, @Body items: TraktSyncItems): Response<Any>
}

data class TraktDeviceCodeRequest(@SerializedName("client_id") val clientId: String)

data class TraktDeviceTokenRequest(
    @SerializedName("code") val code: String,
    @SerializedName("client_id") val clientId: String,
    @SerializedName("client_secret") val clientSecret: String
)

data class TraktDeviceCodeResponse(
    @SerializedName("device_code") val deviceCode: String,
    @SerializedName("user_code") val userCode: String,
    @SerializedName("verification_url") val verificationUrl: String,
    @SerializedName("expires_in") val expiresIn: Int = 600,
    @SerializedName("interval") val interval: Int = 5
)

data class TraktTokenResponse(
    @SerializedName("access_token") val accessToken: String? = null,
    @SerializedName("refresh_token") val refreshToken: String? = null,
    @SerializedName("expires_in") val expiresIn: Long? = null,
    @SerializedName("created_at") val createdAt: Long? = null
)

data class TraktUserSettings(
    @SerializedName("user") val user: TraktUser? = null
)

data class TraktUser(
    @SerializedName("username") val username: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("vip") val vip: Boolean? = null,
    @SerializedName("joined_at") val joinedAt: String? = null
)

data class TraktIds(
    @SerializedName("trakt") val trakt: Long? = null,
    @SerializedName("slug") val slug: String? = null,
    @SerializedName("tmdb") val tmdb: Int? = null,
    @SerializedName("imdb") val imdb: String? = null
)

data class TraktMedia(
    @SerializedName("title") val title: String? = null,
    @SerializedName("year") val year: Int? = null,
    @SerializedName("ids") val ids: TraktIds? = null
)

data class TraktEpisode(
    @SerializedName("season") val season: Int? = null,
    @SerializedName("number") val number: Int? = null,
    @SerializedName("title") val title: String? = null
)

/**
 * A watchlist or history row: type is "movie", "show" or "episode", with the matching object.
 */
data class TraktListItem(
    @SerializedName("type") val type: String? = null,
    @SerializedName("listed_at") val listedAt: String? = null,
    @SerializedName("watched_at") val watchedAt: String? = null,
    @SerializedName("movie") val movie: TraktMedia? = null,
    @SerializedName("show") val show: TraktMedia? = null,
    @SerializedName("episode") val episode: TraktEpisode? = null
)

data class TraktSyncItems(
    @SerializedName("movies") val movies: List<TraktSyncEntry>? = null,
    @SerializedName("shows") val shows: List<TraktSyncEntry>? = null
)

data class TraktSyncEntry(
    @SerializedName("ids") val ids: TraktIds,
    @SerializedName("seasons") val seasons: List<TraktSyncSeason>? = null
)

data class TraktSyncSeason(
    @SerializedName("number") val number: Int,
    @SerializedName("episodes") val episodes: List<TraktSyncEpisodeNumber>? = null
)

data class TraktSyncEpisodeNumber(@SerializedName("number") val number: Int)
