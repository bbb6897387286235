/*
 * Polls the settings store for a token at a fixed interval. On success it sets a logged-in state
 * and starts the cache sync; after 120 attempts with no token it records a timeout error.
 */
package app.state

import java.util.concurrent.CancellationException

import kotlinx.coroutines.delay

class AuthPoller(
    private val interval: Int,
    private val viewModel: StreamSourceViewModel,
    private val userCode: String,
    private val accessToken: String
) {

    // Polls for the token until it is granted or the attempts run out.
    suspend fun run() {
        // The interval is taken as seconds with a 3-second floor, so 5 gives 5000 ms and 1 gives
        // 3000 ms.
        val pollInterval = (interval * 1000L).coerceAtLeast(3000L)
        val maxAttempts = 120
        repeat(maxAttempts) {
            delay(pollInterval)
            try {
                val tokenResponse = viewModel.settingsStore.pollToken(userCode, accessToken)
                if (tokenResponse != null) {
                    val settings = viewModel.settingsStore.getUserSettings()
                    viewModel.ixrivoState.value = AuthState(isLoggedIn = true, userSettings = settings)
                    viewModel.cacheStore.ensureSyncRunning()
                    return
                }
            } catch (e: Exception) {
                // Cancellation is rethrown so that stopping the coroutine ends the loop; any other
                // error counts as a failed attempt.
                if (e is CancellationException) throw e
            }
        }
        viewModel.ixrivoState.value = viewModel.ixrivoState.value.copy(
            authResponse = null,
            isPolling = false,
            error = "Authentication timed out. Please try again."
        )
    }
}
