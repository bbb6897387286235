package com.app.mlounge.data.remote.model

/** A logo manifest as the list of its entries. */
data class LogoManifestResponse(val items: List<LogoManifestItem>? = null)
