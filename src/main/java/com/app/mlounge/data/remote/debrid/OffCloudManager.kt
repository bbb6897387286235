package com.app.mlounge.data.remote.debrid

import android.content.SharedPreferences

/**
 * Offcloud account by API key.
 */
class OffCloudManager(
    private val api: OffCloudApi,
    private val prefs: SharedPreferences
) {
    val apiKey: String? get() = prefs.getString(KEY, null)?.takeIf { it.isNotBlank() }

    fun isLoggedIn(): Boolean = apiKey != null

    fun saveApiKey(key: String) = prefs.edit().putString(KEY, key.trim()).apply()

    fun logout() = prefs.edit().remove(KEY).apply()

    suspend fun fetchAccountInfo(): OffCloudAccountInfo? {
        val key = apiKey ?: return null
        val response = api.getAccountInfo(key)
        return response.body()?.takeIf { response.isSuccessful }
    }

    companion object {
        const val KEY = "offcloud_token"
        const val BASE_URL = "https://offcloud.com/api/"
    }
}
