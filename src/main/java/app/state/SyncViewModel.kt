package app.state

/** The Trakt/Ixrivo sync and continue-watching view model under the name the DI builds (BindingProvider 17). */
typealias SyncViewModel = TraktViewModel
