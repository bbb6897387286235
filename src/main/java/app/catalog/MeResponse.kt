/*
 * Gson result of the current-user request; user, settings and counts are all optional, and Gson
 * reads numeric settings values as Double.
 */
package app.catalog

import com.google.gson.annotations.SerializedName

data class MeResponse(
    @SerializedName("user") val user: User? = null,
    @SerializedName("settings") val settings: Map<String, Any>? = null,
    @SerializedName("counts") val counts: Map<String, Int>? = null
) {
    override fun toString(): String = "ChqMeResponse(user=$user, settings=$settings, counts=$counts)"
}
