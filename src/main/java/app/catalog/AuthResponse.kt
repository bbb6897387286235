/*
 * Gson result of login or register; every field defaults to null, so callers must check which of
 * token, user or error arrived.
 */
package app.catalog

import com.google.gson.annotations.SerializedName

// Auth Results

data class AuthResponse(
    @SerializedName("token") val token: String? = null,
    @SerializedName("user") val user: User? = null,
    @SerializedName("error") val error: String? = null
) {
    override fun toString(): String = "ChqAuthResponse(token=$token, user=$user, error=$error)"
}
