package app.state

/** A provider's name, its current state and the number of streams it found. */
data class ProviderStatus(
    val name: String,
    val state: ProviderState,
    val streamCount: Int
)
