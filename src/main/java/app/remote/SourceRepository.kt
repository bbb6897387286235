package app.remote

import kotlinx.coroutines.flow.Flow

/**
 * The ids of the titles seen, as the history list (SportsViewModel) reads them. The ratings
 * repository serves them, as it serves the other lists beside the watchlist.
 */
interface SourceRepository {
    val sources: Flow<Set<String>>
}
