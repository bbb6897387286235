package com.app.mlounge.data.remote.debrid

import android.content.SharedPreferences

/**
 * Real-Debrid's device flow for open-source apps: a device code, then per-user client
 * credentials once the user enters the code, then a token for those credentials. The keys are
 * the ones the panel provisions.
 */
class RealDebridManager(
    private val api: RealDebridApi,
    private val prefs: SharedPreferences
) {
    val accessToken: String? get() = prefs.getString(KEY_TOKEN, null)?.takeIf { it.isNotBlank() }

    fun isLoggedIn(): Boolean = accessToken != null

    suspend fun requestDeviceCode(): RealDebridDeviceCodeResponse = api.getDeviceCode(CLIENT_ID)

    /** Null until the code is entered; then the user's client id and secret, kept for the token. */
    suspend fun pollForCredentials(deviceCode: String): Pair<String, String>? {
        val response = api.getCredentials(CLIENT_ID, deviceCode)
        val body = response.body()?.takeIf { response.isSuccessful } ?: return null
        val id = body.clientId ?: return null
        val secret = body.clientSecret ?: return null
        prefs.edit().putString(KEY_CLIENT_ID, id).putString(KEY_CLIENT_SECRET, secret).apply()
        return id to secret
    }

    suspend fun fetchAccessToken(deviceCode: String): RealDebridTokenResponse? {
        val id = prefs.getString(KEY_CLIENT_ID, null) ?: return null
        val secret = prefs.getString(KEY_CLIENT_SECRET, null) ?: return null
        val response = api.getToken(id, secret, deviceCode, GRANT_TYPE)
        val token = response.body()?.takeIf { response.isSuccessful && !it.accessToken.isNullOrBlank() } ?: return null
        prefs.edit()
            .putString(KEY_TOKEN, token.accessToken)
            .putString(KEY_REFRESH_TOKEN, token.refreshToken)
            .putLong(KEY_EXPIRY, System.currentTimeMillis() + (token.expiresIn ?: 0L) * 1000L)
            .apply()
        return token
    }

    suspend fun fetchUserInfo(): RealDebridUserInfo? {
        val token = accessToken ?: return null
        val response = api.getUser("Bearer $token")
        return response.body()?.takeIf { response.isSuccessful }
    }

    /** A private API token from the account page works as an access token. */
    fun saveApiKey(key: String) = prefs.edit().putString(KEY_TOKEN, key.trim()).apply()

    fun logout() = prefs.edit()
        .remove(KEY_TOKEN).remove(KEY_REFRESH_TOKEN).remove(KEY_CLIENT_ID).remove(KEY_CLIENT_SECRET).remove(KEY_EXPIRY)
        .apply()

    companion object {
        const val KEY_TOKEN = "real_debrid_token"
        const val KEY_REFRESH_TOKEN = "real_debrid_refresh_token"
        const val KEY_CLIENT_ID = "real_debrid_client_id"
        const val KEY_CLIENT_SECRET = "real_debrid_client_secret"
        const val KEY_EXPIRY = "real_debrid_token_expiry"
        /** Real-Debrid's documented client id for open-source apps. */
        const val CLIENT_ID = "X245A4XAIBGVM"
        const val GRANT_TYPE = "http://oauth.net/grant_type/device/1.0"
        const val BASE_URL = "https://api.real-debrid.com/"
    }
}
