package com.app.mlounge.data.remote.api

import com.app.mlounge.data.remote.model.NtvChannelsResponse
import com.app.mlounge.data.remote.model.NtvMatchesResponse
import retrofit2.http.GET
import retrofit2.http.Query

/** The NTV API: live channels and sports matches, each call signed with the user's API key. */
interface NtvApi {
    @GET("channels")
    suspend fun getChannels(@Query("api_key") apiKey: String): NtvChannelsResponse

    @GET("matches")
    suspend fun getMatches(
        @Query("api_key") apiKey: String,
        @Query("sport") sport: String?,
        @Query("league") league: String?,
        @Query("status") status: String?,
        @Query("limit") limit: Int,
    ): NtvMatchesResponse

    companion object {
        const val BASE_URL = "https://ntv-api.example/api/"
    }
}
