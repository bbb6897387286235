package com.app.mlounge.data.iptv

import app.net.AppLogger

/** Debug line of the IPTV classes; the message starts with its class tag. */
internal fun AppLog(message: String) = AppLogger.log("D", "Iptv", message)
