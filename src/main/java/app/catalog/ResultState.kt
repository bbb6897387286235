package app.catalog

/**
 * The state of a cloud sync: [SyncSuccess] with the time of the last one, [ErrorResult] with its
 * message, and the two states that carry nothing, [ReadyState] and [EmptyState].
 */
abstract class ResultState
