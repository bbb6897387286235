package state

/** The anime detail's view model (EpisodeListContent's, which DetailSectionsLambda kind 1 hands it). */
typealias AnimeDetailModel = app.state.BrowseViewModel
