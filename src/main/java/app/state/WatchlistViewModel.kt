package app.state

/** The history list's view model under the name the DI builds (BindingProvider 5). */
typealias WatchlistViewModel = SportsViewModel
