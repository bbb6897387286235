/*
 * Immutable snapshot of a device-code login flow, holding the pending code response and a polling
 * flag alongside login status, settings and error.
 */
package app.state

import com.app.mlounge.data.remote.trakt.TraktDeviceCodeResponse
import com.app.mlounge.data.remote.trakt.TraktUserSettings

data class TraktState(
    val isLoggedIn: Boolean = false,
    val isLoading: Boolean = false,
    val userSettings: TraktUserSettings? = null,
    val authResponse: TraktDeviceCodeResponse? = null,
    val isPolling: Boolean = false,
    val error: String? = null
)
