package com.app.mlounge.data.remote.model

/** One entry of a logo manifest: the channel name and its logo address, absolute or relative. */
data class LogoManifestItem(val name: String, val url: String? = null)

/** A logo manifest: channel name → entry. */
data class LogoManifest(val logos: Map<String, LogoManifestItem>? = null)
