package app.state

import okhttp3.OkHttpClient

/**
 * The live-TV settings' repository. Its outside calls (the public IP lookup, the opt-out post)
 * go through [httpClient].
 */
class SettingsRepository(val httpClient: OkHttpClient)
