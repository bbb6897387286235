package com.app.mlounge.data.iptv

/** The channel a sports match is carried on, as its row names it: the provider's channel name. */
object AliasResolver {
    fun resolve(provider: String?, channelName: String?): String? = channelName?.takeIf { it.isNotBlank() }
}
