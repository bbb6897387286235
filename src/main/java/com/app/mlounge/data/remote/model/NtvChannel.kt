package com.app.mlounge.data.remote.model

/** A channel of the NTV channel list. */
data class NtvChannel(
    val name: String? = null,
)
