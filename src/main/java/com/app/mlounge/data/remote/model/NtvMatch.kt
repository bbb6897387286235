package com.app.mlounge.data.remote.model

/** A sports match of the NTV API, shown on the live-TV sports tab. [startTime] is in ms. */
data class NtvMatch(
    val id: String? = null,
    val group: String? = null,
    val title: String? = null,
    val league: String? = null,
    val startTime: Long? = null,
    val isLive: Boolean? = null,
    val logoUrl: String? = null,
    val provider: String? = null,
    val channelName: String? = null,
)

data class NtvMatchesResponse(val matches: List<NtvMatch>? = null)
