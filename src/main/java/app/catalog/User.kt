/*
 * Account details read from JSON. Every field is nullable and defaults to null, so keys the reply
 * leaves out stay null.
 */
package app.catalog

import com.google.gson.annotations.SerializedName

/**
 * The JSON key id maps to userId, not to uuid.
 */
data class User(
    @SerializedName("id") val userId: Int? = null,
    @SerializedName("uuid") val uuid: String? = null,
    @SerializedName("username") val username: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("avatar_url") val avatarUrl: String? = null,
    @SerializedName("avatar_url_full") val avatarUrlFull: String? = null
) {
    /**
     * Prints userId under the label id, matching its JSON key.
     */
    override fun toString(): String =
        "ChqUser(id=$userId, uuid=$uuid, username=$username, email=$email, avatarUrl=$avatarUrl, " +
            "avatarUrlFull=$avatarUrlFull)"
}
