package state

/** The watch-history screen's view model (history/HomeScreenKt) under the name the history list has in app.state. */
typealias HistoryViewModel = app.state.SportsViewModel
