package com.app.mlounge.data.iptv

import com.google.gson.annotations.SerializedName

/**
 * One Xtream portal: its address and login, and what its last check reported (expiry date,
 * active and allowed connections).
 */
data class TvGenPortal(
    val name: String = "",
    val host: String = "",
    @SerializedName("username") val loginName: String = "",
    val password: String = "",
) {
    var expiresAt: String? = null
    var activeConnections: String? = null
    var maxConnections: String? = null
}

/** The name PortalValidator uses for a portal. */
typealias IptvPortal = TvGenPortal
