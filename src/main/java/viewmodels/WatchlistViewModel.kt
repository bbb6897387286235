package viewmodels

/** The watchlist screen's view model under the name its Compose content uses. */
typealias WatchlistViewModel = app.state.WatchlistViewModel
