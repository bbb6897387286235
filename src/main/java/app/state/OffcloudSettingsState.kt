package app.state

import com.app.mlounge.data.remote.debrid.OffCloudAccountInfo

/**
 * Offcloud account panel: defaults describe a disconnected, idle state with no error.
 */
data class OffcloudSettingsState(
    val isConnected: Boolean = false,
    val isLoading: Boolean = false,
    val accountInfo: OffCloudAccountInfo? = null,
    val error: String? = null
)

/** The name the accounts view model gives the Offcloud state. */
typealias ErrorState = OffcloudSettingsState
