package app.state

/** The sources view model under the name ListLambda takes it by; SourcesViewModel is the one that implements it. */
interface ChqDownloadManager
