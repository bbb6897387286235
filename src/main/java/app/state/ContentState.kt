package app.state

/** The adult list's view model under the name StepLambda kind 17 gives it (DetailScreens passes it). */
typealias ContentState = AdultViewModel
