package app.deezer

/** StepLambda kind 8's names for the watch-progress store and its query pool (kind 5: one row by profile and key). */
typealias StreamDao = app.data.db.WatchProgressStore
typealias StreamQuery = app.data.db.ContentQueries
