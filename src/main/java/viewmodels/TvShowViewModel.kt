package viewmodels

/** The TV show view model under the name the show header (app.playback.ComposeContentLambda case 7) uses. */
typealias TvShowViewModel = app.state.DiscoverViewModel
