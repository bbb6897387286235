package app.state

import kotlinx.coroutines.delay

/**
 * Polls Trakt for the device token and, once granted, loads the user settings.
 */
internal class TraktAuthPollingLambda(
    private val expiresInMinutes: Int,
    private val deviceCode: String,
    private val viewModel: StreamSourceViewModel
) {
suspend fun run() {
    // Waits expiresInMinutes seconds between polls, never less than 5 s; e.g. 10 gives 10,000 ms
    // and 2 gives 5,000 ms.
    val timeoutMs = ((expiresInMinutes * 1000L).coerceAtLeast(5000L))
    val maxAttempts = 120
    var attempt = 0

    while (attempt < maxAttempts) {
        // Each attempt waits first, so the first request comes one delay after start.
        delay(timeoutMs)
        try {
            val tokenData = viewModel.traktManager.pollDeviceToken(deviceCode)
            if (tokenData != null) {
                // Success: replace the state and exit
                val settings = viewModel.traktManager.getUserSettings()
                // Replaces the whole state, which drops the polling flag and any earlier error.
                viewModel.traktState.value = TraktAuthUiState(
                    isLoggedIn = true,
                    userSettings = settings
                )
                viewModel.traktSyncManager.onAuthenticated()
                return
            }
        } catch (e: Exception) {
            // Continue polling on transient errors
        }
        // Pending and failed polls both use up one of the 120 attempts.
        attempt++
    }

    // Timeout
    viewModel.traktState.value = viewModel.traktState.value.copy(
        isPolling = false,
        error = "Authentication timed out. Please try again."
    )
}
}
