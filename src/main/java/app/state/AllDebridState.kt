/*
 * Immutable snapshot of AllDebrid session state; every field defaults to logged out, idle, with no
 * user, pin or error.
 */
package app.state

import com.app.mlounge.data.remote.debrid.AllDebridPinData
import com.app.mlounge.data.remote.debrid.AllDebridUserInfo

/**
 * Every property is a val, so changes are made with copy().
 */
data class AllDebridState(
    val isLoggedIn: Boolean = false,
    val isLoading: Boolean = false,
    val userInfo: AllDebridUserInfo? = null,
    val pinData: AllDebridPinData? = null,
    val isPolling: Boolean = false,
    val error: String? = null
)
