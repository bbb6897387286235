package com.app.alnezo.data.iptv

/** The alnezo names of the IPTV classes in com.app.mlounge.data.iptv. */
typealias TvGenProvider = com.app.mlounge.data.iptv.TvGenProvider
typealias TvGenPortal = com.app.mlounge.data.iptv.TvGenPortal
typealias EpgProgram = com.app.mlounge.data.iptv.EpgProgram
