package app.state

/**
 * Every field has a default, so ProfileUiState() is idle with no messages.
 */
data class ProfileUiState(
    @JvmField val isLoading: Boolean = false,
    val errorMessage: String? = null,
    val successMessage: String? = null
) {
    /** The form LoadingStateReset builds it in: the two messages, then the loading flag. */
    constructor(errorMessage: String?, successMessage: String?, isLoading: Boolean) : this(isLoading, errorMessage, successMessage)
}
