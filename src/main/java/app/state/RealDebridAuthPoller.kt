/*
 * Runs a device-code login through the Real-Debrid manager in three steps: poll for credentials,
 * exchange the device code for an access token, then fetch user info. Each failure writes an error
 * to realDebridState and stops, and success replaces the whole state with a logged-in one.
 */
package app.state

import kotlinx.coroutines.delay

class RealDebridAuthPoller(
    private val timeoutSeconds: Int,
    private val deviceCode: String,
    val viewModel: StreamSourceViewModel,
) {
    suspend fun poll() {
        // timeoutSeconds becomes the interval between polls: 3 gives 3000 ms, raised to 5000 ms,
        // while 10 gives 10000 ms, so 120 tries wait at least ten minutes.
        val intervalMs = (timeoutSeconds * 1000L).coerceAtLeast(5000L) // minimum 5s between polls
        val maxAttempts = 120
        var attempts = 0
        var credentials: Pair<String, String>? = null
        while (credentials == null && attempts < maxAttempts) {
            delay(intervalMs)
            attempts++
            try {
                credentials = viewModel.realDebridManager.pollForCredentials(deviceCode)
            } catch (_: Exception) {
                // Any failure during polling is ignored; retry until the timeout
            }
        }
        if (credentials == null) {
            viewModel.realDebridState.value =
                viewModel.realDebridState.value.copy(
                    deviceCodeResponse = null,
                    isPolling = false,
                    error = "Authentication timed out. Please try again.")
            return
        }

        // Step 2: Exchange for access token
        val tokenResponse = viewModel.realDebridManager.fetchAccessToken(deviceCode)
        if (tokenResponse == null) {
            viewModel.realDebridState.value =
                viewModel.realDebridState.value.copy(
                    deviceCodeResponse = null,
                    isPolling = false,
                    error = "Failed to obtain access token. Please try again.")
            return
        }

        // Step 3: Fetch user info
        val userInfo = viewModel.realDebridManager.fetchUserInfo()
        viewModel.realDebridState.value =
            RealDebridState(
                isLoggedIn =
                    true,
                isLoading =
                    false,
                userInfo =
                    userInfo,
                deviceCodeResponse = null,
                isPolling = false,
            )
    }
}
