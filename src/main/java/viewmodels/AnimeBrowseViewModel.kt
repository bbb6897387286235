package viewmodels

/** The anime browse view model under the name the anime type chips (app.playback.ComposeContentLambda case 13) use. */
typealias AnimeBrowseViewModel = app.state.BrowseViewModel
