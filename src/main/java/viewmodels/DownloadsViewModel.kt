package viewmodels

/** The downloads view model under the name the downloads list's content (app.playback.ComposeContentLambda) uses. */
typealias DownloadsViewModel = app.state.DownloadsViewModel
