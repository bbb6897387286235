package app.remote

import kotlinx.coroutines.flow.Flow

/**
 * Watch progress as the history list reads it: the fraction watched (0 to 1) by content key. The
 * graph gives the history list (its WatchlistViewModel) the progress repository here.
 */
interface ServerRepository {
    val servers: Flow<Map<String, Float>>
}
