package com.app.mlounge.data.remote.model

/** A channel of the NTV API; [source] is the server that carries it and [link] its page. */
data class NtvChannel(
    val id: String? = null,
    val name: String? = null,
    val source: String? = null,
    val logo: String? = null,
    val link: String? = null,
)

data class NtvChannelsResponse(val channels: List<NtvChannel>? = null)
