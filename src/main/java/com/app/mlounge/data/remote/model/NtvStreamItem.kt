package com.app.mlounge.data.remote.model

/** One stream of an NTV channel; its embed is asked for by country, region and quality. */
data class NtvStreamItem(
    val label: String? = null,
    val country: String? = null,
    val region: String? = null,
    val quality: String? = null,
)

data class NtvStreamsResponse(val streams: List<NtvStreamItem>? = null)

data class ChannelEmbedResponse(val embed: String? = null)
