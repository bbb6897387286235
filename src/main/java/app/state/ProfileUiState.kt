package app.state

/**
 * Every field has a default, so ProfileUiState() is idle with no messages.
 */
data class ProfileUiState(
    val isLoading: Boolean = false,
    val errorMessage: String? = null,
    val successMessage: String? = null
)
