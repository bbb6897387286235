package app.remote

import kotlinx.coroutines.flow.Flow

/**
 * The ids of the titles seen, as the history list reads them. The graph gives the history list
 * (its WatchlistViewModel) the ratings repository here.
 */
interface SourceRepository {
    val sources: Flow<Set<String>>
}
