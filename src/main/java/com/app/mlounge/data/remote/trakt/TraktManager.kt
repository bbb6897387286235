package com.app.mlounge.data.remote.trakt

import android.content.SharedPreferences
import okhttp3.Interceptor

/**
 * Trakt account through the device flow; the token lives under the keys the panel provisions.
 */
class TraktManager(
    val api: TraktApi,
    private val prefs: SharedPreferences
) {
    val accessToken: String? get() = prefs.getString(KEY_TOKEN, null)?.takeIf { it.isNotBlank() }

    val authHeader: String? get() = accessToken?.let { "Bearer $it" }

    fun isConnected(): Boolean = accessToken != null

    suspend fun requestDeviceCode(): TraktDeviceCodeResponse = api.getDeviceCode(TraktDeviceCodeRequest(CLIENT_ID))

    /**
     * Null while the user has not yet approved (400) or polls too fast (429); any other refusal
     * (unknown, used, expired or denied code) throws with its status.
     */
    suspend fun pollDeviceToken(deviceCode: String): TraktTokenResponse? {
        val response = api.getDeviceToken(TraktDeviceTokenRequest(deviceCode, CLIENT_ID, CLIENT_SECRET))
        if (response.code() == 400 || response.code() == 429) return null
        val token = response.body()?.takeIf { response.isSuccessful && !it.accessToken.isNullOrBlank() }
            ?: throw IllegalStateException("Trakt refused the device code (${response.code()})")
        prefs.edit()
            .putString(KEY_TOKEN, token.accessToken)
            .putString(KEY_REFRESH_TOKEN, token.refreshToken)
            .putLong(KEY_EXPIRY, System.currentTimeMillis() + (token.expiresIn ?: 0L) * 1000L)
            .apply()
        return token
    }

    suspend fun getUserSettings(): TraktUserSettings? {
        val header = authHeader ?: return null
        val response = api.getUserSettings(header)
        return response.body()?.takeIf { response.isSuccessful }
    }

    fun logout() = prefs.edit().remove(KEY_TOKEN).remove(KEY_REFRESH_TOKEN).remove(KEY_EXPIRY).apply()

    companion object {
        const val KEY_TOKEN = "trakt_token"
        const val KEY_REFRESH_TOKEN = "trakt_refresh_token"
        const val KEY_EXPIRY = "trakt_token_expiry"
        const val CLIENT_ID = "YOUR_TRAKT_CLIENT_ID"
        const val CLIENT_SECRET = "YOUR_TRAKT_CLIENT_SECRET"
        const val BASE_URL = "https://api.trakt.tv/"

        /** The headers Trakt wants on every request. */
        val headers = Interceptor { chain ->
            chain.proceed(
                chain.request().newBuilder()
                    .header("trakt-api-version", "2")
                    .header("trakt-api-key", CLIENT_ID)
                    .build()
            )
        }
    }
}
