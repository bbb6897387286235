package com.app.alnezo.data.remote.model

/** The alnezo name of the live channel model. */
typealias IptvChannel = com.app.mlounge.data.remote.model.IptvChannel
