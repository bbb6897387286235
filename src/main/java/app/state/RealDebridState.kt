/*
 * Immutable snapshot of Real-Debrid sign-in progress; every field defaults to false or null,
 * meaning signed out, idle and error-free.
 */
package app.state

import com.app.mlounge.data.remote.debrid.RealDebridDeviceCodeResponse
import com.app.mlounge.data.remote.debrid.RealDebridUserInfo

data class RealDebridState(
    val isLoggedIn: Boolean = false,
    val isLoading: Boolean = false,
    val userInfo: RealDebridUserInfo? = null,
    val deviceCodeResponse: RealDebridDeviceCodeResponse? = null,
    val isPolling: Boolean = false,
    val error: String? = null
)
