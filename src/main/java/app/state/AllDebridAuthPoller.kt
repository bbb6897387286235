/*
 * Polls the AllDebrid manager with the device id and secret until an API key arrives, then fetches
 * user info and replaces allDebridState with a logged-in state. After 120 unsuccessful tries it
 * keeps the old state but clears the PIN and polling flag and sets a timeout error.
 */
package app.state

import kotlinx.coroutines.delay

class AllDebridAuthPoller(
    val viewModel: StreamSourceViewModel,
    private val deviceId: String,
    private val secret: String,
) {
    suspend fun poll() {
        val maxAttempts = 120
        var attempts = 0
        while (attempts < maxAttempts) {
            // The wait comes before each try, so 120 tries at 5000 ms last about ten minutes
            // before the timeout.
            delay(5000)
            attempts++
            try {
                val apiKey = viewModel.allDebridManager.pollApiKey(deviceId, secret)
                if (apiKey != null) {
                    val userInfo = viewModel.allDebridManager.fetchUserInfo()
                    viewModel.allDebridState.value =
                        AllDebridState(isLoggedIn = true, userInfo = userInfo, isPolling = false)
                    return
                }
            } catch (_: Exception) {
                // Any failure during polling is ignored; retry until the timeout
            }
        }
        viewModel.allDebridState.value =
            viewModel.allDebridState.value.copy(
                pinData = null,
                isPolling = false,
                error = "Authentication timed out. Please try again.",
            )
    }
}
