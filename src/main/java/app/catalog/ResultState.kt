package app.catalog

/**
 * The state of a cloud sync as the profile screens show it: [ReadyState] before any sync,
 * [SyncSuccess] with the time of the last one, [ErrorResult] with its message, [EmptyState] when
 * there was nothing to sync.
 */
abstract class ResultState
