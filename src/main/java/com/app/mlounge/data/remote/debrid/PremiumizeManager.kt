package com.app.mlounge.data.remote.debrid

import android.content.SharedPreferences

/**
 * Premiumize account by API key, kept under the same preference key that the panel provisions.
 */
class PremiumizeManager(
    private val api: PremiumizeApi,
    private val prefs: SharedPreferences
) {
    val apiKey: String? get() = prefs.getString(KEY, null)?.takeIf { it.isNotBlank() }

    fun isLoggedIn(): Boolean = apiKey != null

    fun saveApiKey(key: String) = prefs.edit().putString(KEY, key.trim()).apply()

    fun logout() = prefs.edit().remove(KEY).apply()

    /** Null when signed out or when the service refuses the key. */
    suspend fun fetchUserInfo(): PremiumizeUserInfo? {
        val key = apiKey ?: return null
        return api.getAccountInfo(key).takeIf { it.status == "success" }
    }

    companion object {
        const val KEY = "premiumize_token"
        const val BASE_URL = "https://www.premiumize.me/api/"
    }
}
