package app.state

/** Where one provider's search stands. */
enum class ProviderState { SEARCHING, DONE }
