package app.state

/** The downloads view model under the name the downloads screen and its root caller use. */
typealias DownloadController = DownloadsViewModel
