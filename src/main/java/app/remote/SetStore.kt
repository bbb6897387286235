package app.remote

import kotlinx.coroutines.flow.Flow

/** The keys of what was watched and seen, and the ratings given, as the TV detail reads them. */
interface SetStore {
    /** Keys of finished episodes, "tv:<id>:<season>:<episode>". */
    val watchlistIds: Flow<Set<String>>
    val seenIds: Flow<Set<String>>
    val ratings: Flow<Map<String, Int>>
}
