package app.remote

import kotlinx.coroutines.flow.Flow

/**
 * Watch progress as the history list (SportsViewModel) reads it: the fraction watched (0 to 1) by
 * content key. The progress repository serves it, as it serves the other lists beside the watchlist.
 */
interface ServerRepository {
    val servers: Flow<Map<String, Float>>
}
