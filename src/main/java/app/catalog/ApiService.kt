/*
 * Declares Retrofit suspend endpoints for sync, login, registration and the current user; each
 * returns the raw Response, so callers must check the HTTP status before reading the body.
 */
package app.catalog

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface ApiService {
    /**
     * The caller supplies the whole Authorization header value, since nothing is added to it here.
     */
    @POST("sync.php")
    suspend fun sync(
        @Header("Authorization") authHeader: String,
        @Body request: SyncRequest
    ): Response<SyncResponse>

    // Auth Endpoints
    @POST("login.php")
    suspend fun login(@Body body: Map<String, String>): Response<AuthResponse>

    @POST("register.php")
    suspend fun register(@Body body: Map<String, String>): Response<AuthResponse>

    @GET("me.php")
    suspend fun fetchMe(@Header("Authorization") authHeader: String): Response<MeResponse>
}
