package app.state

import com.app.mlounge.data.remote.api.NtvApi

/** The NTV service's channels and sports matches, read through [ntvApi]. */
class NtvRepository(val ntvApi: NtvApi)
