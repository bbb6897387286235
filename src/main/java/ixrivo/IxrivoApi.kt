/*
 * Declares the Retrofit calls for an OAuth device-code sign-in and for syncing lists, history and
 * settings. The device code returned by requestDeviceCode is what requestToken sends, and every
 * later call takes the complete Authorization header value from its caller.
 */
package ixrivo

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

// --- Retrofit Interface ---
interface IxrivoApi {
    /**
     * client_id and scope are sent twice, once in the JSON body and once as query parameters.
     */
    @POST("oauth2/device")
    suspend fun requestDeviceCode(
        @Body request: IxrivoDeviceCodeRequest,
        @Query("client_id") clientId: String,
        @Query("scope") scope: String
    ): IxrivoDeviceCodeResponse

    /**
     * Wrapped in Response, so an error status is returned for the caller to check instead of being
     * thrown.
     */
    @POST("oauth2/token")
    suspend fun requestToken(@Body request: IxrivoDeviceTokenRequest): Response<IxrivoTokenResponse>

    @POST("sync/add-to-list")
    suspend fun addToList(
        @Header("Authorization") authHeader: String,
        @Body request: IxrivoSyncRequest
    ): Any

    @POST("sync/history")
    suspend fun addToHistory(
        @Header("Authorization") authHeader: String,
        @Body request: IxrivoSyncRequest
    ): Any

    @POST("sync/history/remove")
    suspend fun removeFromHistory(
        @Header("Authorization") authHeader: String,
        @Body request: IxrivoSyncRequest
    ): Any

    @GET("sync/all-items")
    suspend fun getAllItems(
        @Header("Authorization") authHeader: String
    ): Response<Map<String, List<IxrivoWatchlistItem>>>

    @GET("users/settings")
    suspend fun getUserSettings(
        @Header("Authorization") authHeader: String
    ): IxrivoUserSettings
}
