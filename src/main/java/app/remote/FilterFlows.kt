package app.remote

import kotlinx.coroutines.flow.Flow

/**
 * The hidden and collected keys and the ratings the Trakt view model keeps as state. Nothing reads
 * those states, so their types can't be read from the tree; they are those of the TV detail's
 * key sets and ratings (SetStore), which the Discover view model takes in the same place.
 */
interface FilterFlows {
    val hiddenIds: Flow<Set<String>>
    val collectionIds: Flow<Set<String>>
    val ratings: Flow<Map<String, Int>>
}
