package com.app.mlounge.data.remote.debrid

import android.content.SharedPreferences

/**
 * AllDebrid account: a PIN the user enters on the service's site, polled until it yields an API
 * key, or a key entered by hand.
 */
class AllDebridManager(
    private val api: AllDebridApi,
    private val prefs: SharedPreferences
) {
    val apiKey: String? get() = prefs.getString(KEY, null)?.takeIf { it.isNotBlank() }

    fun isLoggedIn(): Boolean = apiKey != null

    fun saveApiKey(key: String) = prefs.edit().putString(KEY, key.trim()).apply()

    fun logout() = prefs.edit().remove(KEY).apply()

    suspend fun requestPin(): AllDebridPinData? = api.getPin(AGENT).data

    /**
     * Null while the PIN is not yet entered; throws once the service refuses it (expired or
     * unknown), which the poller counts as a failed attempt.
     */
    suspend fun pollApiKey(pin: String, check: String): String? {
        val response = api.checkPin(AGENT, check, pin)
        if (response.status != "success") throw IllegalStateException(response.error?.message ?: "PIN refused")
        val key = response.data?.apiKey?.takeIf { response.data.activated && it.isNotBlank() } ?: return null
        saveApiKey(key)
        return key
    }

    suspend fun fetchUserInfo(): AllDebridUserInfo? {
        val key = apiKey ?: return null
        return api.getUser(AGENT, key).takeIf { it.status == "success" }?.data?.user
    }

    companion object {
        const val KEY = "alldebrid_token"
        const val AGENT = "cinemahq"
        const val BASE_URL = "https://api.alldebrid.com/v4/"
    }
}
