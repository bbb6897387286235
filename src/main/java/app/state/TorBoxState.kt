package app.state

import com.app.mlounge.data.remote.debrid.TorBoxUserInfo

/**
 * Holds TorBox login status, a loading flag, user info and an error, defaulting to logged out.
 */
data class TorBoxState(
    val isLoggedIn: Boolean = false,
    val isLoading: Boolean = false,
    val userInfo: TorBoxUserInfo? = null,
    val error: String? = null,
)
