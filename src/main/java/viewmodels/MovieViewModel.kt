package viewmodels

/** The movie details view model under the name the movie header (app.playback.ComposeContentLambda case 18) uses. */
typealias MovieViewModel = app.state.DetailsViewModel
