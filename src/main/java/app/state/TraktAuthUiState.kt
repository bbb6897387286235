package app.state

/** The name the Trakt poller gives the Trakt state. */
typealias TraktAuthUiState = TraktState
