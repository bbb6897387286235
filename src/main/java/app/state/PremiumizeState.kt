/*
 * Immutable snapshot of a debrid login: status, loading flag, account info and last error.
 */
package app.state

import com.app.mlounge.data.remote.debrid.PremiumizeUserInfo

data class PremiumizeState(
    val isLoggedIn: Boolean = false,
    val isLoading: Boolean = false,
    val userInfo: PremiumizeUserInfo? = null,
    val error: String? = null
)
