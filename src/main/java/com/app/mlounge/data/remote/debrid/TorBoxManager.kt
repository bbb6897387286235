package com.app.mlounge.data.remote.debrid

import android.content.SharedPreferences

/**
 * TorBox account by API key, sent as a bearer token.
 */
class TorBoxManager(
    private val api: TorBoxApi,
    private val prefs: SharedPreferences
) {
    val apiKey: String? get() = prefs.getString(KEY, null)?.takeIf { it.isNotBlank() }

    fun isLoggedIn(): Boolean = apiKey != null

    fun saveApiKey(key: String) = prefs.edit().putString(KEY, key.trim()).apply()

    fun logout() = prefs.edit().remove(KEY).apply()

    suspend fun fetchUserInfo(): TorBoxUserInfo? {
        val key = apiKey ?: return null
        val response = api.getUser("Bearer $key")
        return response.body()?.takeIf { response.isSuccessful && it.success }?.data
    }

    companion object {
        const val KEY = "torbox_token"
        const val BASE_URL = "https://api.torbox.app/v1/api/"
    }
}
