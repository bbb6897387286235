package app.state

import ixrivo.IxrivoDeviceCodeResponse
import ixrivo.IxrivoUserSettings

/**
 * Ixrivo account panel: defaults describe a logged-out, idle state with no pending device code.
 */
data class IxrivoUiState(
    val isLoggedIn: Boolean = false,
    val isLoading: Boolean = false,
    val userSettings: IxrivoUserSettings? = null,
    val authResponse: IxrivoDeviceCodeResponse? = null,
    val isPolling: Boolean = false,
    val error: String? = null
)

/** The name AuthPoller gives the Ixrivo state. */
typealias AuthState = IxrivoUiState
