package com.app.mlounge.data.iptv

import okhttp3.OkHttpClient

/** The live-TV channel sources that resolve their own pages; live TV asks it for EarthCam. */
class ChannelSource(private val client: OkHttpClient) {
    private val earthCam by lazy { EarthCamProvider(client) }

    fun earthCam(): EarthCamProvider = earthCam
}
